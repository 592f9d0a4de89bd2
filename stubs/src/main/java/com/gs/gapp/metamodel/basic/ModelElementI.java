// Stand-in for the generator's metamodel: what every model element offers.
package com.gs.gapp.metamodel.basic;

public interface ModelElementI {

	String getName();

	Module getModule();

	void setModule(Module module);
}
