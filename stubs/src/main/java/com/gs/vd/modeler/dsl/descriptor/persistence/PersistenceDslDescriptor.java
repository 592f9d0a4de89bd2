// Stand-in for the modeler's persistence DSL: the options it adds to the data links of a function.
package com.gs.vd.modeler.dsl.descriptor.persistence;

import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

public class PersistenceDslDescriptor {

	public enum OptionDescriptor implements OptionDefinitionI {
		COLLECTIONTYPEDATAIN, COLLECTIONTYPEDATAOUT;

		public static class CollectionTypeDataIn {

			public enum Enumerated {
				SET, LIST, ARRAY
			}

			public static Enumerated getEnumeratedValue(OptionValueBean optionValue) {
				return Enumerated.valueOf(optionValue.getStringValue().toUpperCase());
			}
		}
	}
}
