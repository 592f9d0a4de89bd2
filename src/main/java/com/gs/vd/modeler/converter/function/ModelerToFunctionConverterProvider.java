/*
 * Hands out a new ModelerToFunctionConverter on each call, so separate conversions share no
 * converter state.
 */
package com.gs.vd.modeler.converter.function;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterProviderI;

public class ModelerToFunctionConverterProvider implements ModelConverterProviderI {

	@Override
	public ModelConverterI getModelConverter() {
		return new ModelerToFunctionConverter();
	}

}
