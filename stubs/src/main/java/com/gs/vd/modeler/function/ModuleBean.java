// Stand-in for the modeler's model beans: a module of the model, which owns elements and has a namespace.
package com.gs.vd.modeler.function;

public class ModuleBean {

	private final String name;

	public ModuleBean(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
