// Stand-in for the modeler's model beans: the value of an option of an element or of a link.
package com.gs.vd.modeler.function;

import com.gs.vd.modeler.dsl.OptionDefinitionI;

public class OptionValueBean {

	private final OptionDefinitionI optionDefinition;

	private final String value;

	public OptionValueBean(OptionDefinitionI optionDefinition, String value) {
		this.optionDefinition = optionDefinition;
		this.value = value;
	}

	public OptionDefinitionI getOptionDefinition() {
		return optionDefinition;
	}

	public String getStringValue() {
		return value;
	}

	public Long getNumberValue() {
		return Long.valueOf(value);
	}
}
