// Stand-in for the modeler's function DSL: the client element, its code and its links.
package com.gs.vd.modeler.dsl.descriptor.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;

public class ClientDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "client";

	public enum LinkDescriptor implements OptionDefinitionI {
		CONSUMEDINTERFACE, CONSUMEDSERVICEIMPLEMENTATIONS
	}

	public static LinkDescriptor getFunctionClientLinkDescriptor(LinkOptionValueBean linkValue) {
		return LinkDescriptor.valueOf(linkValue.getLinkOptionDefinition().getCode().toUpperCase());
	}
}
