// Stand-in for the generator's function metamodel: a business logic over function and persistence modules.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.persistence.PersistenceModule;

public class BusinessLogic extends ModelElement {

	public BusinessLogic(String name) {
		super(name);
	}

	public void addFunctionModules(FunctionModule functionModule) {
		add("functionModules", functionModule);
	}

	public void addPersistenceModules(PersistenceModule persistenceModule) {
		add("persistenceModules", persistenceModule);
	}
}
