// Stand-in for the generator's conversion engine: whether a converter runs on the given elements or only when another converter asks for it.
package com.gs.gapp.metamodel.converter;

public enum ModelElementConverterBehavior {
	DEFAULT, INDIRECT_CONVERSION_ONLY
}
