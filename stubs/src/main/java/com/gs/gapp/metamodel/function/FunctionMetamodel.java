// Stand-in for the generator's function metamodel: its module types and the steps that complete a converted model.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.basic.typesystem.Field;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public enum FunctionMetamodel {

	INSTANCE;

	private static final Set<Class<?>> FUNCTION_MODULE_ELEMENTS = Set.of(Function.class, ServiceInterface.class,
			ServiceImplementation.class, ServiceClient.class, Storage.class, BusinessLogic.class,
			BusinessException.class, TechnicalException.class);

	public Class<? extends Module> getModuleType(Class<? extends ModelElementI> metatype) {
		return FUNCTION_MODULE_ELEMENTS.contains(metatype) ? FunctionModule.class : null;
	}

	/** Adds a type for the in and one for the out parameters of each function that has them. */
	public void createTypesForInAndOutParameters(Set<Object> elements) {
		for (Object element : List.copyOf(elements)) {
			if (element instanceof Function function) {
				createParametersType(elements, function.getName() + "In", function.get("inParameters"));
				createParametersType(elements, function.getName() + "Out", function.get("outParameters"));
			}
		}
	}

	private void createParametersType(Set<Object> elements, String name, Set<FunctionParameter> parameters) {
		if (parameters == null) {
			return;
		}
		ComplexType type = new ComplexType(name);
		for (FunctionParameter parameter : parameters) {
			Field field = new Field(parameter.getName());
			field.setType(parameter.getType());
			field.setCollectionType(parameter.get("collectionType"));
			type.addField(field);
		}
		elements.add(type);
	}

	/** Gives every exception type without a parent one common new parent. */
	public Set<Object> createExceptionParent(Set<Object> elements) {
		Set<Object> result = new LinkedHashSet<>(elements);
		ExceptionType parent = new ExceptionType("BaseException");
		for (Object element : elements) {
			if (element instanceof ExceptionType exceptionType && exceptionType.getParent() == null) {
				exceptionType.setParent(parent);
				result.add(parent);
			}
		}
		return result;
	}
}
