// Stand-in for the modeler's persistence DSL: the entity group element and its code.
package com.gs.vd.modeler.dsl.descriptor.persistence;

import com.gs.vd.modeler.dsl.ElementDefinitionI;

public class EntitygroupDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "entitygroup";
}
