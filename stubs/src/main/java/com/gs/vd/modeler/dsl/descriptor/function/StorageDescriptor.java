// Stand-in for the modeler's function DSL: the storage element, its code and its links.
package com.gs.vd.modeler.dsl.descriptor.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;

public class StorageDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "storage";

	public enum LinkDescriptor implements OptionDefinitionI {
		FUNCTIONGROUPS, ENTITYGROUPS
	}

	public static LinkDescriptor getFunctionStorageLinkDescriptor(LinkOptionValueBean linkValue) {
		return LinkDescriptor.valueOf(linkValue.getLinkOptionDefinition().getCode().toUpperCase());
	}
}
