// Stand-in for the modeler's function DSL: the implementation element, its code, its options and its links.
package com.gs.vd.modeler.dsl.descriptor.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

public class ImplementationDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "implementation";

	public enum OptionDescriptor implements OptionDefinitionI {
		SERVICEPATTERN;

		public static class ServicePattern {

			public enum Enumerated {
				SKELETON, PERSISTENCE, ADAPTER, FACADE, PROXY, SELECTOR, MASHUP, MOCK
			}

			public static Enumerated getEnumeratedValue(OptionValueBean optionValue) {
				return Enumerated.valueOf(optionValue.getStringValue().toUpperCase());
			}
		}
	}

	public enum LinkDescriptor implements OptionDefinitionI {
		PROVIDEDINTERFACE, CONSUMEDSERVICEINTERFACES, USEDSERVICECLIENTS
	}

	public static OptionDescriptor getFunctionImplementationOptionDescriptor(OptionValueBean optionValue) {
		return OptionDescriptor.valueOf(optionValue.getOptionDefinition().getCode().toUpperCase());
	}

	public static LinkDescriptor getFunctionImplementationLinkDescriptor(LinkOptionValueBean linkValue) {
		return LinkDescriptor.valueOf(linkValue.getLinkOptionDefinition().getCode().toUpperCase());
	}
}
