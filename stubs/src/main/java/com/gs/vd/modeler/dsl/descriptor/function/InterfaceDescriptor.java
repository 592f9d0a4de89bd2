// Stand-in for the modeler's function DSL: the interface element, its code and its links.
package com.gs.vd.modeler.dsl.descriptor.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;

public class InterfaceDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "interface";

	public enum LinkDescriptor implements OptionDefinitionI {
		FUNCTIONGROUPS, ENTITIES, ENTITYGROUPS
	}

	public static LinkDescriptor getFunctionInterfaceLinkDescriptor(LinkOptionValueBean linkValue) {
		return LinkDescriptor.valueOf(linkValue.getLinkOptionDefinition().getCode().toUpperCase());
	}
}
