/*
 * Turns a function group bean into a FunctionModule named after the bean, then sets the module's
 * namespace and links each listed function back to it. The namespace comes from converting the
 * namespace bean of the group's owning module. Each FUNCTIONS link target is converted into a
 * Function whose module is then set to this one. Any other link kind stops conversion with a
 * ModelConverterException.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.Namespace;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.function.FunctiongroupDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * This converter converts the model elements of type {@link ElementBean}
 * that stem from the <code>vd</code> model (baseGroup <code>function</code>) group into domain
 * specific model elements of the type {@link FunctionModule}.
 * 
 */
public class FunctiongroupToFunctionModuleConverter<S extends ElementBean, T extends FunctionModule> extends AbstractElementBeanConverter<S, T> {

	/**
	 * The parametrized constructor that is being invoked by the framework.
	 * 
	 * @param modelConverter The model converter instance that uses the current converter.
	 */
	public FunctiongroupToFunctionModuleConverter(AbstractConverter modelConverter) {
		// Uses DEFAULT behavior, unlike the Function converter, which is set up for indirect
		// conversion only.
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	protected ElementDefinitionI getElementDefintionI() {
		return FunctiongroupDescriptor.ELEMENT;
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onCreateModelElement(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// Only the name is set here; the namespace and functions are attached in onConvert.
		return (T) new FunctionModule(elementBean.getName());
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T functionModule) {
		super.onConvert(elementBean, functionModule);
		
		// The namespace bean is looked up from the group's owning module and converted by the
		// namespace converter.
		final Namespace namespace = convertWithOtherConverter(Namespace.class, getModelConverter().getNamespaceBean(elementBean.getOwningModule()));
		
		functionModule.setNamespace(namespace);
		
		for (LinkOptionValueBean linkValue : elementBean.getLinkOptionValues(FunctiongroupDescriptor.LinkDescriptor.values())) {
			
			switch (FunctiongroupDescriptor.getFunctionFunctiongroupLinkDescriptor(linkValue)) {
			
				case FUNCTIONS:
					
					final Function function = convertWithOtherConverter(Function.class, linkValue.getTargetElement());
					
					// The module is assigned explicitly, even though the Function converter
					// already passed an owner to the Function constructor.
					function.setModule(functionModule);
					break;
					
				default:
					
					// Builds the error with getMessage and its arguments directly, rather than
					// with the message builder the Function converter uses.
					final ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessage(FunctiongroupDescriptor.getFunctionFunctiongroupLinkDescriptor(linkValue), this.getClass().getName());
					throw new ModelConverterException(error.getMessage());
			}
		}
	}

	
}
