package com.gs.vd.modeler.converter.persistence;

import org.jenerateit.modelconverter.ModelConverterException;
import org.jenerateit.modelconverter.ModelConverterOptions;

public class ModelerToPersistenceConverterOptions {

	private final ModelConverterOptions options;

	public ModelerToPersistenceConverterOptions(ModelConverterOptions options) {
		this.options = options;
	}

	public ModelConverterOptions getOptions() {
		return options;
	}

	/**
	 * An absent value passes. A value that is set must be true or false, in any case.
	 */
	protected void validateBooleanOption(String value, String optionName) {
		if (value != null && !"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value)) {
			throw new ModelConverterException("The option '" + optionName + "' must be true or false, not '" + value + "'");
		}
	}
}
