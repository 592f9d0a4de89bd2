// Stand-in for the generator's metamodel: a type made of fields.
package com.gs.gapp.metamodel.basic.typesystem;

public class ComplexType extends Type {

	public ComplexType(String name) {
		super(name);
	}

	public void addField(Field field) {
		add("fields", field);
	}
}
