// Stand-in for the generator's metamodel: a module, holding the elements whose module it is.
package com.gs.gapp.metamodel.basic;

public class Module extends ModelElement {

	public Module(String name) {
		super(name);
	}

	public void setNamespace(Namespace namespace) {
		set("namespace", namespace);
	}
}
