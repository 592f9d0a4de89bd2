// Stand-in for the generator's function metamodel: a module of functions and services.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.Module;

public class FunctionModule extends Module {

	public FunctionModule(String name) {
		super(name);
	}
}
