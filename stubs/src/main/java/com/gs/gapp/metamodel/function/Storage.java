// Stand-in for the generator's function metamodel: a storage of function and persistence modules.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.persistence.PersistenceModule;

public class Storage extends ModelElement {

	public Storage(String name) {
		super(name);
	}

	public void addFunctionModules(FunctionModule functionModule) {
		add("functionModules", functionModule);
	}

	public void addPersistenceModules(PersistenceModule persistenceModule) {
		add("persistenceModules", persistenceModule);
	}
}
