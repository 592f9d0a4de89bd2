/*
 * Builds ServiceClient elements from client beans. The consumed-interface link is required and is
 * resolved while the element is created, because the ServiceClient constructor takes the
 * interface. onConvert then adds every linked service implementation. A missing interface link or
 * an unknown link kind throws a ModelConverterException.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.ServiceClient;
import com.gs.gapp.metamodel.function.ServiceImplementation;
import com.gs.gapp.metamodel.function.ServiceInterface;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.function.ClientDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class ClientToServiceClientConverter<S extends ElementBean, T extends ServiceClient> extends AbstractElementBeanConverter<S, T>{

	public ClientToServiceClientConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return ClientDescriptor.ELEMENT;
	}

	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {

		// A null result means the bean has no consumed-interface link at all, which is treated as
		// an error, not as a client without an interface.
		LinkOptionValueBean linkValue = elementBean.getLinkOptionValue(ClientDescriptor.LinkDescriptor.CONSUMEDINTERFACE);
		if(linkValue == null) {
			// The message names the link as its code followed by its name in parentheses, for
			// example "X (Y)", together with the bean name.
			ModelValidatorI.Message error = ModelerConverterMessages.ERROR_REQUIRED_LINK_VALUE.getMessage(
					ClientDescriptor.LinkDescriptor.CONSUMEDINTERFACE.getCode() + " (" + ClientDescriptor.LinkDescriptor.CONSUMEDINTERFACE.getName() + ")"
					, elementBean.getName()
					);
			throw new ModelConverterException(error.getMessage());
		}
		// The interface is converted by its own registered converter before the client exists, so
		// it is ready to pass to the constructor.
		ServiceInterface serviceInterface = convertWithOtherConverter(ServiceInterface.class, linkValue.getTargetElement());

		return (T) new ServiceClient(elementBean.getName(), serviceInterface);
	}

	@Override
	protected void onConvert(S elementBean, T serviceClient) {
		super.onConvert(elementBean, serviceClient);
		// The loop also meets the consumed-interface link again, which is why that case is present
		// but does nothing.
		for(LinkOptionValueBean linkValue : elementBean.getLinkOptionValues(ClientDescriptor.LinkDescriptor.values())) {

			switch (ClientDescriptor.getFunctionClientLinkDescriptor(linkValue)) {

			case CONSUMEDINTERFACE : {
				// handled in the onCreateModelElement method
			}
			break;

			case CONSUMEDSERVICEIMPLEMENTATIONS: {
				// Each linked implementation is converted through the ServiceImplementation
				// converter and added, so three links add three implementations.
				ServiceImplementation serviceImplementation = convertWithOtherConverter(ServiceImplementation.class, linkValue.getTargetElement());
				serviceClient.addConsumedServiceImplementations(serviceImplementation);
			}
			break;

			default:{
				// Any link kind without a case stops the conversion, and the message names the
				// kind and this converter class.
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessage(
						ClientDescriptor.getFunctionClientLinkDescriptor(linkValue)
						, this.getClass().getName()
						);
				throw new ModelConverterException(error.getMessage());
			}
			}

		}
	}
}
