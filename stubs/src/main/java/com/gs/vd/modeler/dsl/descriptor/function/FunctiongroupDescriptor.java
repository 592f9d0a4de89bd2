// Stand-in for the modeler's function DSL: the functiongroup element, its code and its links.
package com.gs.vd.modeler.dsl.descriptor.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;

public class FunctiongroupDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "functiongroup";

	public enum LinkDescriptor implements OptionDefinitionI {
		FUNCTIONS
	}

	public static LinkDescriptor getFunctionFunctiongroupLinkDescriptor(LinkOptionValueBean linkValue) {
		return LinkDescriptor.valueOf(linkValue.getLinkOptionDefinition().getCode().toUpperCase());
	}
}
