/*
 * Reads the typify flag from the raw converter options and turns it into a boolean for the
 * function converter.
 */
package com.gs.vd.modeler.converter.function;

import com.gs.vd.modeler.converter.persistence.ModelerToPersistenceConverterOptions;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class ModelerToFunctionConverterOptions extends ModelerToPersistenceConverterOptions {

	public static final String PARAMETER_TYPIFY_IN_AND_OUT_PARAMETERS = "typify-in-and-out-parameters";

	public ModelerToFunctionConverterOptions(ModelConverterOptions options) {
		super(options);
	}

	public boolean areInAndOutParametersTypified() {
		// A missing key yields null, and Boolean.parseBoolean(null) is false, so typing is off by
		// default; the value is cast, so a non-String value fails here.
		String typify = (String) this.getOptions().get(ModelerToFunctionConverterOptions.PARAMETER_TYPIFY_IN_AND_OUT_PARAMETERS);

		validateBooleanOption(typify, ModelerToFunctionConverterOptions.PARAMETER_TYPIFY_IN_AND_OUT_PARAMETERS);

		return Boolean.parseBoolean(typify);
	}
}
