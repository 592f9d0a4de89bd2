// Stand-in for the generator's persistence metamodel: a field of an entity.
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.typesystem.Field;

public class EntityField extends Field {

	public EntityField(String name) {
		super(name);
	}
}
