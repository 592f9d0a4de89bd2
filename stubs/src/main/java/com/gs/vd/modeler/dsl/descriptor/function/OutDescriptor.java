// Stand-in for the modeler's function DSL: the out parameter element and its code; its options and links are those of the in parameter element.
package com.gs.vd.modeler.dsl.descriptor.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

public class OutDescriptor extends InDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "out";

	public static OptionDescriptor getFunctionOutOptionDescriptor(OptionValueBean optionValue) {
		return getFunctionInOptionDescriptor(optionValue);
	}

	public static LinkDescriptor getFunctionOutLinkDescriptor(LinkOptionValueBean linkValue) {
		return getFunctionInLinkDescriptor(linkValue);
	}
}
