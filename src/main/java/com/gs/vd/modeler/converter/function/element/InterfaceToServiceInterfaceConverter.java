/*
 * Turns an interface element bean into a ServiceInterface named after the bean, then fills it from
 * the bean's links. onCreateModelElement builds the empty target. onConvert first runs the
 * base-class conversion, then walks each link option value and converts its target element into a
 * FunctionModule, Entity or PersistenceModule, which it adds to the interface. A link whose
 * descriptor matches none of the three cases stops the conversion with a ModelConverterException.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.ServiceInterface;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.PersistenceModule;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.function.InterfaceDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * This class is the converter for a {@link ServiceInterface} type.
 * 
 *
 * @param <S>
 * @param <T>
 */
public class InterfaceToServiceInterfaceConverter<S extends ElementBean, T extends ServiceInterface> extends AbstractElementBeanConverter<S, T> {

	/**
	 * constructor
	 * 
	 * @param modelConverter
	 */
	public InterfaceToServiceInterfaceConverter( AbstractConverter modelConverter ) {
		// Uses DEFAULT behavior, as the storage converter does, whereas the out-parameter
		// converter passes INDIRECT_CONVERSION_ONLY.
		super( modelConverter, ModelElementConverterBehavior.DEFAULT );
	}

	protected ElementDefinitionI getElementDefintionI() {
		return InterfaceDescriptor.ELEMENT;
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onCreateModelElement(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement( S elementBean,
			ModelElementI previousResultingModelElement ) {
		// Only the name is taken here; links are applied later in onConvert. The unchecked cast
		// only fits when T is ServiceInterface itself, because a plain ServiceInterface is always
		// created.
		return (T) new ServiceInterface(elementBean.getName());
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T serviceInterface ) {
		super.onConvert(elementBean, serviceInterface);
		
		// handling of link option values
		for (LinkOptionValueBean linkValue : elementBean.getLinkOptionValues(InterfaceDescriptor.LinkDescriptor.values())) {
			// Each link is mapped to its descriptor constant; the case picks which metamodel type
			// the target element is converted to and which add method receives it.
			switch (InterfaceDescriptor.getFunctionInterfaceLinkDescriptor(linkValue)) {
			
			case FUNCTIONGROUPS:
				FunctionModule functionModule = convertWithOtherConverter(FunctionModule.class, linkValue.getTargetElement());
				serviceInterface.addFunctionModules(functionModule);
				break;
			case ENTITIES:
				Entity entity = convertWithOtherConverter(Entity.class, linkValue.getTargetElement());
				serviceInterface.addEntities(entity);
				break;
			case ENTITYGROUPS:
				PersistenceModule persistenceModule = convertWithOtherConverter(PersistenceModule.class, linkValue.getTargetElement());
				serviceInterface.addPersistenceModules(persistenceModule);
				break;

			default:
				// Reached for a descriptor not handled above; the message names that descriptor
				// and this converter's class.
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessage(InterfaceDescriptor.getFunctionInterfaceLinkDescriptor(linkValue), this.getClass().getName());
				throw new ModelConverterException(error.getMessage());
			}
		}
	}
	
}
