// Stand-in for the modeler's REST DSL: the exception element and its code.
package com.gs.vd.modeler.dsl.descriptor.rest;

import com.gs.vd.modeler.dsl.ElementDefinitionI;

public class ExceptionDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "exception";
}
