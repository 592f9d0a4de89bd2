// Stand-in for the modeler's function DSL: the business exception element and its code.
package com.gs.vd.modeler.dsl.descriptor.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;

public class BusinessExceptionDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "businessexception";
}
