// Stand-in for the generator's function metamodel: a client of a service interface.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

public class ServiceClient extends ModelElement {

	public ServiceClient(String name, ServiceInterface serviceInterface) {
		super(name);
		set("serviceInterface", serviceInterface);
	}

	public void addConsumedServiceImplementations(ServiceImplementation serviceImplementation) {
		add("consumedServiceImplementations", serviceImplementation);
	}
}
