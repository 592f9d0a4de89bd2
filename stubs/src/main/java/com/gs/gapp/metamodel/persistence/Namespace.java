// Stand-in for the generator's persistence metamodel: the namespace of persistence modules.
package com.gs.gapp.metamodel.persistence;

public class Namespace extends com.gs.gapp.metamodel.basic.Namespace {

	public Namespace(String name) {
		super(name);
	}
}
