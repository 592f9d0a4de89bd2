// Stand-in for the generator's persistence metamodel: a module of entities.
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.Module;

public class PersistenceModule extends Module {

	public PersistenceModule(String name) {
		super(name);
	}
}
