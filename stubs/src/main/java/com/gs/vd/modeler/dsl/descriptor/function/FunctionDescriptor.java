// Stand-in for the modeler's function DSL: the function element, its code, its options and its links.
package com.gs.vd.modeler.dsl.descriptor.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

public class FunctionDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "function";

	public enum OptionDescriptor implements OptionDefinitionI {
		FUNCTION;

		public static class Function {

			public enum Enumerated {
				CREATE, CREATEMANY, READ, READMANY, UPDATE, UPDATEMANY, DELETE, DELETEMANY
			}

			public static Enumerated getEnumeratedValue(OptionValueBean optionValue) {
				return Enumerated.valueOf(optionValue.getStringValue().toUpperCase());
			}
		}
	}

	public enum LinkDescriptor implements OptionDefinitionI {
		BUSINESSEXCEPTIONS, EXCEPTIONS, ENTITY, INPARAMETERS, OUTPARAMETERS, DATAIN, DATAOUT
	}

	public static OptionDescriptor getFunctionFunctionOptionDescriptor(OptionValueBean optionValue) {
		return OptionDescriptor.valueOf(optionValue.getOptionDefinition().getCode().toUpperCase());
	}

	public static LinkDescriptor getFunctionFunctionLinkDescriptor(LinkOptionValueBean linkValue) {
		return LinkDescriptor.valueOf(linkValue.getLinkOptionDefinition().getCode().toUpperCase());
	}
}
