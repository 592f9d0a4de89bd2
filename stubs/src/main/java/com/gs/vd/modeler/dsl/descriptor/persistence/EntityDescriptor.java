// Stand-in for the modeler's persistence DSL: the entity element and its code.
package com.gs.vd.modeler.dsl.descriptor.persistence;

import com.gs.vd.modeler.dsl.ElementDefinitionI;

public class EntityDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "entity";
}
