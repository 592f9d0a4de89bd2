// Stand-in for the generator's metamodel: a field of a complex type.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Field extends ModelElement {

	public Field(String name) {
		super(name);
	}

	public Type getType() {
		return get("type");
	}

	public void setType(Type type) {
		set("type", type);
	}

	public void setCollectionType(CollectionType collectionType) {
		set("collectionType", collectionType);
	}
}
