/*
 * Turns business logic beans into BusinessLogic elements named after the bean, and then resolves
 * the bean's links. Each linked function group or entity group is converted by the converter
 * registered for FunctionModule or PersistenceModule and added to the business logic. Any other
 * link kind stops the conversion with a ModelConverterException.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.BusinessLogic;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.persistence.PersistenceModule;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.function.BusinesslogicDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class BusinesslogicToBusinessLogicConverter<S extends ElementBean, T extends BusinessLogic> extends AbstractElementBeanConverter<S, T>{

	public BusinesslogicToBusinessLogicConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return BusinesslogicDescriptor.ELEMENT;
	}

	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		return (T) new BusinessLogic(elementBean.getName());
	}

	@Override
	protected void onConvert(S elementBean, T businessLogic) {
		super.onConvert(elementBean, businessLogic);
		// Only links of the kinds listed in the descriptor are visited, and each one is handled
		// separately, so two links to groups add two modules.
		for(LinkOptionValueBean linkValue : elementBean.getLinkOptionValues(BusinesslogicDescriptor.LinkDescriptor.values())) {

			// The link kind is looked up for each link; the default branch looks it up again to
			// put it into the error message.
			switch (BusinesslogicDescriptor.getFunctionBusinesslogicLinkDescriptor(linkValue)) {

			case FUNCTIONGROUPS: {
				// The target is converted by the converter registered for FunctionModule. The
				// result is assigned to a FunctionModule, so any other returned type fails with
				// ClassCastException.
				FunctionModule functionModule = convertWithOtherConverter(FunctionModule.class, linkValue.getTargetElement());
				businessLogic.addFunctionModules(functionModule);
			}
			break;

			case ENTITYGROUPS: {
				// Works the same way as function groups, but each entity group target is resolved
				// through the converter registered for PersistenceModule.
				PersistenceModule persistenceModule = convertWithOtherConverter(PersistenceModule.class, linkValue.getTargetElement());
				businessLogic.addPersistenceModules(persistenceModule);
			}
			break;

			default:{
				// Reached for a link kind that has no case here; the message names that kind and
				// this converter class, and throwing aborts the conversion of the element.
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessage(
						BusinesslogicDescriptor.getFunctionBusinesslogicLinkDescriptor(linkValue)
						, this.getClass().getName()
						);
				throw new ModelConverterException(error.getMessage());
			}
			}

		}
	}
}
