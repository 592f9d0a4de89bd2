// Stand-in for the modeler's DSL: the definition of an option or a link (a link option), known by its name; its code is the name in lower case.
package com.gs.vd.modeler.dsl;

public interface OptionDefinitionI {

	String name();

	default String getCode() {
		return name().toLowerCase();
	}

	default String getName() {
		return name();
	}
}
