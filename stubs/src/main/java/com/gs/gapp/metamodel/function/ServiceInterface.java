// Stand-in for the generator's function metamodel: a service interface.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.PersistenceModule;

public class ServiceInterface extends ModelElement {

	public ServiceInterface(String name) {
		super(name);
	}

	public void addFunctionModules(FunctionModule functionModule) {
		add("functionModules", functionModule);
	}

	public void addEntities(Entity entity) {
		add("entities", entity);
	}

	public void addPersistenceModules(PersistenceModule persistenceModule) {
		add("persistenceModules", persistenceModule);
	}
}
