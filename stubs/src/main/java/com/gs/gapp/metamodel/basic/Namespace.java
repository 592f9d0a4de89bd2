// Stand-in for the generator's metamodel: a namespace, named by its qualified name.
package com.gs.gapp.metamodel.basic;

public class Namespace extends ModelElement {

	public Namespace(String name) {
		super(name);
	}
}
