// Stand-in for the generator's persistence metamodel: what a function does with stored data.
package com.gs.gapp.metamodel.persistence.enums;

public enum StorageFunction {
	CREATE, CREATE_MANY, READ, READ_MANY, UPDATE, UPDATE_MANY, DELETE, DELETE_MANY
}
