// Stand-in for the modeler's function DSL: the in parameter element, its code, its options and its links.
package com.gs.vd.modeler.dsl.descriptor.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

public class InDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "in";

	public enum OptionDescriptor implements OptionDefinitionI {
		COLLECTIONTYPE, DIMENSION;

		public static class CollectionType {

			public enum Enumerated {
				ARRAY, LIST, SET, SORTEDSET
			}

			public static Enumerated getEnumeratedValue(OptionValueBean optionValue) {
				return Enumerated.valueOf(optionValue.getStringValue().toUpperCase());
			}
		}

		public static class Dimension {

			public static Long getValue(OptionValueBean optionValue) {
				return optionValue.getNumberValue();
			}
		}
	}

	public enum LinkDescriptor implements OptionDefinitionI {
		DATA, KEYTYPE
	}

	public static OptionDescriptor getFunctionInOptionDescriptor(OptionValueBean optionValue) {
		return OptionDescriptor.valueOf(optionValue.getOptionDefinition().getCode().toUpperCase());
	}

	public static LinkDescriptor getFunctionInLinkDescriptor(LinkOptionValueBean linkValue) {
		return LinkDescriptor.valueOf(linkValue.getLinkOptionDefinition().getCode().toUpperCase());
	}
}
