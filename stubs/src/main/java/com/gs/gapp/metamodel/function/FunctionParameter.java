// Stand-in for the generator's function metamodel: a parameter of a function.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.Type;

public class FunctionParameter extends Field {

	public FunctionParameter(String name) {
		super(name);
	}

	public void setParameterType(ParameterType parameterType) {
		set("parameterType", parameterType);
	}

	public void setKeyType(Type keyType) {
		set("keyType", keyType);
	}

	public void setDimension(Long dimension) {
		set("dimension", dimension);
	}
}
