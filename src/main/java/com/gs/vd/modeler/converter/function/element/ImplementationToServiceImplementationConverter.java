/*
 * Converts a modeler element bean that describes a service implementation into a
 * ServiceImplementation model element. Creation needs the bean's provided-interface link: its
 * target is converted into a ServiceInterface by another converter, and the new
 * ServiceImplementation gets the bean's name and that interface. The conversion step runs the base
 * conversion, then walks the bean's links to add consumed service interfaces and used service
 * clients, and walks its options to set the service pattern. Any link, option or pattern value
 * this converter does not recognise stops conversion with a ModelConverterException that carries a
 * modeler message.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.ServiceClient;
import com.gs.gapp.metamodel.function.ServiceImplementation;
import com.gs.gapp.metamodel.function.ServiceImplementation.ServicePattern;
import com.gs.gapp.metamodel.function.ServiceInterface;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.function.ImplementationDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * S is the source bean type and T the resulting element type, but every result is built as a plain
 * ServiceImplementation.
 */
public class ImplementationToServiceImplementationConverter<S extends ElementBean, T extends ServiceImplementation> extends AbstractElementBeanConverter<S, T> {

	public ImplementationToServiceImplementationConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#getElementDefintionI()
	 */
	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return ImplementationDescriptor.ELEMENT;
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onCreateModelElement(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// The provided interface is mandatory because the ServiceImplementation constructor needs
		// it, so the link is resolved here rather than in onConvert.
		LinkOptionValueBean linkValue = elementBean.getLinkOptionValue(ImplementationDescriptor.LinkDescriptor.PROVIDEDINTERFACE);
		if(linkValue == null) {
			// The message names the link as its code followed by its name in parentheses, plus the
			// name of the element that lacks the link.
			Message error = ModelerConverterMessages.ERROR_REQUIRED_LINK_VALUE.getMessage(ImplementationDescriptor.LinkDescriptor.PROVIDEDINTERFACE.getCode() + " (" + ImplementationDescriptor.LinkDescriptor.PROVIDEDINTERFACE.getName() + ")", elementBean.getName());
			throw new ModelConverterException(error.getMessage());
		}
		// The linked target element is handed to whichever converter produces a ServiceInterface,
		// so the interface is resolved through the shared conversion rather than built here.
		ServiceInterface serviceInterface = this.convertWithOtherConverter(ServiceInterface.class, linkValue.getTargetElement());
		
		// The cast is unchecked and the object is always a plain ServiceImplementation, so this
		// only holds when T is ServiceImplementation itself.
		return (T) new ServiceImplementation(elementBean.getName(),serviceInterface);
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T serviceImplementation) {
		// The base conversion runs first, before this class's own links and options are applied to
		// the element.
		super.onConvert(elementBean, serviceImplementation);

		// Each link of an implementation-link kind is handled in turn, so several
		// consumed-interface or service-client links each add one entry.
		for(LinkOptionValueBean linkValue : elementBean.getLinkOptionValues(ImplementationDescriptor.LinkDescriptor.values())) {
			switch (ImplementationDescriptor.getFunctionImplementationLinkDescriptor(linkValue)) {
				case CONSUMEDSERVICEINTERFACES :
					// The target is converted by another converter to get the matching
					// ServiceInterface.
					ServiceInterface consumedServiceInterface = convertWithOtherConverter(ServiceInterface.class, linkValue.getTargetElement());
					serviceImplementation.addConsumedServiceInterface(consumedServiceInterface);
				break;
				case USEDSERVICECLIENTS :
					ServiceClient serviceClient = convertWithOtherConverter(ServiceClient.class, linkValue.getTargetElement());
					// The target is converted by another converter to get the matching
					// ServiceClient.
					serviceImplementation.addUsedServiceClients(serviceClient);
				break;
				case PROVIDEDINTERFACE :
					//this has been converted in onCreateModelElement
				break;
				default :
					// A link kind without a case here ends the whole conversion, with the link
					// kind and this converter's class name in the message.
					Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessage(ImplementationDescriptor.getFunctionImplementationLinkDescriptor(linkValue), this.getClass().getName());
					throw new ModelConverterException(error.getMessage());
			}		
		}
		// If the service-pattern option appears more than once, each setServicePattern call
		// replaces the previous one, so the last value wins.
		for(OptionValueBean optionValue : elementBean.getOptionValues(ImplementationDescriptor.OptionDescriptor.values())) {
			switch (ImplementationDescriptor.getFunctionImplementationOptionDescriptor(optionValue)) {
				case SERVICEPATTERN : 
					// Each enumerated option value maps by name to the metamodel ServicePattern of
					// the same name, for example ADAPTER to ServicePattern.ADAPTER.
					switch(ImplementationDescriptor.OptionDescriptor.ServicePattern.getEnumeratedValue(optionValue)) {
						case SKELETON :
							serviceImplementation.setServicePattern(ServicePattern.SKELETON);
						break;
						case PERSISTENCE :
							serviceImplementation.setServicePattern(ServicePattern.PERSISTENCE);
						break;
						case ADAPTER :
							serviceImplementation.setServicePattern(ServicePattern.ADAPTER);
						break;
						case FACADE :
							serviceImplementation.setServicePattern(ServicePattern.FACADE);
						break;
						case PROXY :
							serviceImplementation.setServicePattern(ServicePattern.PROXY);
						break;
						case SELECTOR :
							serviceImplementation.setServicePattern(ServicePattern.SELECTOR);
						break;
						case MASHUP :
							serviceImplementation.setServicePattern(ServicePattern.MASHUP);
						break;
						case MOCK :
							serviceImplementation.setServicePattern(ServicePattern.MOCK);
						break;
						default: 
							// The message carries the unmatched pattern value, the option it came
							// from and this converter's class name.
							Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessage(ImplementationDescriptor.OptionDescriptor.ServicePattern.getEnumeratedValue(optionValue), ImplementationDescriptor.getFunctionImplementationOptionDescriptor(optionValue), this.getClass().getName());
							throw new ModelConverterException(error.getMessage());
					}
				break;
				default :					
					// Any option other than the service pattern aborts the conversion.
					Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessage(ImplementationDescriptor.getFunctionImplementationOptionDescriptor(optionValue), this.getClass().getName());
					throw new ModelConverterException(error.getMessage());
			}		
		}
	}
}
