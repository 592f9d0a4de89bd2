// Stand-in for the modeler's function DSL: the businesslogic element, its code and its links.
package com.gs.vd.modeler.dsl.descriptor.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;

public class BusinesslogicDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "businesslogic";

	public enum LinkDescriptor implements OptionDefinitionI {
		FUNCTIONGROUPS, ENTITYGROUPS
	}

	public static LinkDescriptor getFunctionBusinesslogicLinkDescriptor(LinkOptionValueBean linkValue) {
		return LinkDescriptor.valueOf(linkValue.getLinkOptionDefinition().getCode().toUpperCase());
	}
}
