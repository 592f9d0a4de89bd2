// Stand-in for the modeler's DSL: the definition of a kind of element, known by its code.
package com.gs.vd.modeler.dsl;

public interface ElementDefinitionI {

	String getCode();
}
