// Stand-in for the modeler's model beans: what holds option values, an element or a link.
package com.gs.vd.modeler.function;

import com.gs.vd.modeler.dsl.OptionDefinitionI;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionValuesBean {

	private final List<OptionValueBean> optionValues = new ArrayList<>();

	public void addOptionValue(OptionValueBean optionValue) {
		optionValues.add(optionValue);
	}

	/** The option values whose code is one of the given definitions' codes. */
	public List<OptionValueBean> getOptionValues(OptionDefinitionI... optionDefinitions) {
		return optionValues.stream().filter(optionValue -> hasCode(optionValue.getOptionDefinition(), optionDefinitions)).toList();
	}

	public OptionValueBean getOptionValue(OptionDefinitionI optionDefinition) {
		return getOptionValues(optionDefinition).stream().findFirst().orElse(null);
	}

	static boolean hasCode(OptionDefinitionI definition, OptionDefinitionI... definitions) {
		for (OptionDefinitionI candidate : definitions) {
			if (candidate.getCode().equals(definition.getCode())) {
				return true;
			}
		}
		return false;
	}
}
