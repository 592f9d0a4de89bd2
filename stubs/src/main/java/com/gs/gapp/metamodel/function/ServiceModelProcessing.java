// Stand-in for the generator's function metamodel: completes the options of the service model.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;
import com.gs.gapp.metamodel.function.ServiceImplementation.ServicePattern;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ServiceModelProcessing {

	private ServiceModelProcessing() {
	}

	/** Gives each service implementation without a service pattern SKELETON, with a message for each. */
	public static List<Message> completeServiceOptions(Set<Object> elements) {
		List<Message> messages = new ArrayList<>();
		for (Object element : elements) {
			if (element instanceof ServiceImplementation implementation && implementation.getServicePattern() == null) {
				implementation.setServicePattern(ServicePattern.SKELETON);
				messages.add(new Message("The service implementation '" + implementation.getName() + "' has no service pattern and gets " + ServicePattern.SKELETON));
			}
		}
		return messages;
	}
}
