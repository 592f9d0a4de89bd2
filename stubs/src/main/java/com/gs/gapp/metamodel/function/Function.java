// Stand-in for the generator's function metamodel: a function of a function module.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.enums.StorageFunction;

public class Function extends ModelElement {

	public Function(String name, FunctionModule module) {
		super(name);
		setModule(module);
	}

	public void setStorageFunction(StorageFunction storageFunction) {
		set("storageFunction", storageFunction);
	}

	public void addBusinessException(BusinessException businessException) {
		add("businessExceptions", businessException);
	}

	public void addTechnicalException(TechnicalException technicalException) {
		add("technicalExceptions", technicalException);
	}

	public void setEntity(Entity entity) {
		set("entity", entity);
	}

	public void addFunctionInParameter(FunctionParameter functionParameter) {
		add("inParameters", functionParameter);
	}

	public void addFunctionOutParameter(FunctionParameter functionParameter) {
		add("outParameters", functionParameter);
	}
}
