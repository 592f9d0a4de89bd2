// Stand-in for the generator's function metamodel: the namespace of function modules.
package com.gs.gapp.metamodel.function;

public class Namespace extends com.gs.gapp.metamodel.persistence.Namespace {

	public Namespace(String name) {
		super(name);
	}
}
