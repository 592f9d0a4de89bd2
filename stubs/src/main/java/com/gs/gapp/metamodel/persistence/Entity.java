// Stand-in for the generator's persistence metamodel: an entity, a type made of entity fields.
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.typesystem.ComplexType;

public class Entity extends ComplexType {

	public Entity(String name) {
		super(name);
	}
}
