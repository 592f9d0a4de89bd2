// Stand-in for the modeler's REST DSL: the options it adds to a function.
package com.gs.vd.modeler.dsl.descriptor.rest;

import com.gs.vd.modeler.dsl.OptionDefinitionI;

public class FunctionDescriptor {

	public enum OptionDescriptor implements OptionDefinitionI {
		RESTSTATUSCODE
	}
}
