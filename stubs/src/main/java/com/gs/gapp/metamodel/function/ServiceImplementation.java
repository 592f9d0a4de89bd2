// Stand-in for the generator's function metamodel: an implementation of a service interface.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

public class ServiceImplementation extends ModelElement {

	public enum ServicePattern {
		SKELETON, PERSISTENCE, ADAPTER, FACADE, PROXY, SELECTOR, MASHUP, MOCK
	}

	public ServiceImplementation(String name, ServiceInterface serviceInterface) {
		super(name);
		set("serviceInterface", serviceInterface);
	}

	public void addConsumedServiceInterface(ServiceInterface serviceInterface) {
		add("consumedServiceInterfaces", serviceInterface);
	}

	public void addUsedServiceClients(ServiceClient serviceClient) {
		add("usedServiceClients", serviceClient);
	}

	public ServicePattern getServicePattern() {
		return get("servicePattern");
	}

	public void setServicePattern(ServicePattern servicePattern) {
		set("servicePattern", servicePattern);
	}
}
