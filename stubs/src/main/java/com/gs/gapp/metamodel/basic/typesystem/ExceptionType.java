// Stand-in for the generator's metamodel: an exception type, which may have a parent exception type.
package com.gs.gapp.metamodel.basic.typesystem;

public class ExceptionType extends Type {

	public ExceptionType(String name) {
		super(name);
	}

	public ExceptionType getParent() {
		return get("parent");
	}

	public void setParent(ExceptionType parent) {
		set("parent", parent);
	}
}
