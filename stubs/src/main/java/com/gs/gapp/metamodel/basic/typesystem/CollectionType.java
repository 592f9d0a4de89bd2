// Stand-in for the generator's metamodel: the kinds of collection a value can be.
package com.gs.gapp.metamodel.basic.typesystem;

public enum CollectionType {
	ARRAY, LIST, SET, SORTED_SET
}
