/*
 * Turns a function element bean into a Function model element in two phases: onCreateModelElement
 * builds the Function under the FunctionModule converted from the function group that lists it,
 * and onConvert then fills it in. onConvert first maps the FUNCTION option to a StorageFunction.
 * It then builds IN and OUT parameters from the DATAIN and DATAOUT links to entity fields through
 * createSyntheticFunctionParameters. Last, it adds explicit parameters, exceptions and the entity
 * from the remaining links. Synthesized parameters are added before explicit ones, and any option
 * or link kind the switches do not handle stops the conversion with a ModelConverterException.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.BusinessException;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.FunctionParameter;
import com.gs.gapp.metamodel.function.TechnicalException;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.EntityField;
import com.gs.gapp.metamodel.persistence.enums.StorageFunction;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.function.FunctionDescriptor;
import com.gs.vd.modeler.dsl.descriptor.function.FunctiongroupDescriptor;
import com.gs.vd.modeler.dsl.descriptor.persistence.PersistenceDslDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * This converter converts the model elements of type {@link ElementBean}
 * that stem from the <code>vd</code> model (baseGroup <code>function</code>) group into domain
 * specific model elements of the type {@link Function}.
 * 
 */
public class FunctionToFunctionConverter<S extends ElementBean, T extends Function> extends AbstractElementBeanConverter<S, T> {

	/**
	 * The parametrized constructor that is being invoked by the framework.
	 * 
	 * @param modelConverter The model converter instance that uses the current converter.
	 */
	public FunctionToFunctionConverter(AbstractConverter modelConverter) {
		// This converter uses INDIRECT_CONVERSION_ONLY, unlike the group converter, which uses
		// DEFAULT; functions are reached through convertWithOtherConverter calls, such as the one
		// the group converter makes for each FUNCTIONS link.
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}

	/**
	 * Binds this converter to FunctionDescriptor.ELEMENT, the element definition of the beans it
	 * handles.
	 */
	protected ElementDefinitionI getElementDefintionI() {
		return FunctionDescriptor.ELEMENT;
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onCreateModelElement(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		
		// The group's FUNCTIONS link points at this bean, so the owning element of that link is
		// the group that lists the function; a function listed by no group has no such link to
		// start from.
		final ElementBean functionGroupElement = elementBean.getTargetedLinkOptionValue(FunctiongroupDescriptor.LinkDescriptor.FUNCTIONS).getOwningElement();
		
		// The group is converted before the Function is built because the Function constructor
		// needs its owning module.
		final FunctionModule owner = convertWithOtherConverter(FunctionModule.class, functionGroupElement);
				
		return (T) new Function(elementBean.getName(), owner);
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T function) {
		// The base class conversion runs before any function-specific step.
		super.onConvert(elementBean, function);
		
		// Each option must be a FUNCTION option; if it appears more than once, each value calls
		// setStorageFunction again in option order.
		for (OptionValueBean optionValue : elementBean.getOptionValues(FunctionDescriptor.OptionDescriptor.values())) {
			
			switch (FunctionDescriptor.getFunctionFunctionOptionDescriptor(optionValue)) {
			
				case FUNCTION: 
					
					// Maps each DSL value one-to-one onto StorageFunction; for example, READMANY
					// becomes StorageFunction.READ_MANY.
					switch (FunctionDescriptor.OptionDescriptor.Function.getEnumeratedValue(optionValue)) {
					
						case CREATE:
							
							function.setStorageFunction(StorageFunction.CREATE);
							break;
							
						case CREATEMANY:
							
							function.setStorageFunction(StorageFunction.CREATE_MANY);
							break;
							
						case READ:
							
							function.setStorageFunction(StorageFunction.READ);
							break;
							
						case READMANY:
							
							function.setStorageFunction(StorageFunction.READ_MANY);
							break;

						case UPDATE:
							
							function.setStorageFunction(StorageFunction.UPDATE);
							break;
							
						case UPDATEMANY:
							
							function.setStorageFunction(StorageFunction.UPDATE_MANY);
							break;

						case DELETE:
							
							function.setStorageFunction(StorageFunction.DELETE);
							break;
							
						case DELETEMANY:
							
							function.setStorageFunction(StorageFunction.DELETE_MANY);
							break;
							
						// An unmapped value aborts conversion; the message names the value, the
						// option and this converter class.
						default:
					
							final ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessageBuilder().
									parameters(FunctionDescriptor.OptionDescriptor.Function.getEnumeratedValue(optionValue), 
											FunctionDescriptor.getFunctionFunctionOptionDescriptor(optionValue), 
											this.getClass().getName()).build();
							
							throw new ModelConverterException(error.getMessage());
						
					}
				
					break;
					
				// Any option kind other than FUNCTION is reported as unknown and aborts
				// conversion.
				default:
					
					final ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder().
							parameters(FunctionDescriptor.getFunctionFunctionOptionDescriptor(optionValue), 
									this.getClass().getName()).build();
					
					throw new ModelConverterException(error.getMessage());
				
			}
		}
		
		// synthesize function parameters based on the SSOT model of the data
		final List<LinkOptionValueBean> dataInLinkOptionValues = elementBean.getLinkOptionValues(FunctionDescriptor.LinkDescriptor.DATAIN);
		
		// Skipped when there are no DATAIN links; the helper also accepts null and then returns an
		// empty set.
		if (dataInLinkOptionValues != null && !dataInLinkOptionValues.isEmpty()) {
			
			for (FunctionParameter syntheticInParameter : createSyntheticFunctionParameters(dataInLinkOptionValues)) {
				// The helper serves both directions, so the direction is set here by the caller.
				syntheticInParameter.setParameterType(ParameterType.IN);
				function.addFunctionInParameter(syntheticInParameter);
			}
		}
				
		final List<LinkOptionValueBean> dataOutLinkOptionValues = elementBean.getLinkOptionValues(FunctionDescriptor.LinkDescriptor.DATAOUT);
		
		if (dataOutLinkOptionValues != null && !dataOutLinkOptionValues.isEmpty()) {
			
			// The same synthesis runs for DATAOUT links, and the resulting parameters are marked
			// OUT.
			for (FunctionParameter syntheticOutParameter : createSyntheticFunctionParameters(dataOutLinkOptionValues)) {
				syntheticOutParameter.setParameterType(ParameterType.OUT);
				function.addFunctionOutParameter(syntheticOutParameter);
			}
		}
		
		/* 
		 * Now add the explicitly defined parameters, exceptions and the entity.
		 */
		
		for (LinkOptionValueBean linkValue : elementBean.getLinkOptionValues(FunctionDescriptor.LinkDescriptor.values())) {
			
			// Handles each link by kind; exceptions are added only when their converter returns a
			// non-null result, while parameters and the entity are used as returned.
			switch (FunctionDescriptor.getFunctionFunctionLinkDescriptor(linkValue)) {
			
				case BUSINESSEXCEPTIONS:
							
					BusinessException businessException = convertWithOtherConverter(BusinessException.class, linkValue.getTargetElement());
					
					if (businessException != null) {
					
						function.addBusinessException(businessException);
					}
					break;
					
				case EXCEPTIONS:
					
					TechnicalException technicalException = convertWithOtherConverter(TechnicalException.class, linkValue.getTargetElement());
					
					if (technicalException != null) {
					
						function.addTechnicalException(technicalException);
					}
					break;
					
				case ENTITY: 
					
					final Entity entity = convertWithOtherConverter(Entity.class, linkValue.getTargetElement());										
					function.setEntity(entity);
					break;
				
				case INPARAMETERS:
					
					final FunctionParameter functionInParameter = convertWithOtherConverter(FunctionParameter.class, linkValue.getTargetElement());
					// Explicit parameters are appended after the synthesized ones added above.
					functionInParameter.setParameterType(ParameterType.IN);
					
					function.addFunctionInParameter(functionInParameter);
					break;
							
				case OUTPARAMETERS:
					
					final FunctionParameter functionOutParameter = convertWithOtherConverter(FunctionParameter.class, linkValue.getTargetElement());
					functionOutParameter.setParameterType(ParameterType.OUT);
					
					function.addFunctionOutParameter(functionOutParameter);
					break;
				
				// DATAIN and DATAOUT have their own cases so that they do not reach the default
				// branch, which would throw.
				case DATAIN:
					
					// do nothing here (see above: synthesized parameters)
					break;
					
				case DATAOUT:
					
					// do nothing here (see above: synthesized parameters)
					break;
					
					
				// Any link kind not listed above aborts conversion with an unknown-link message.
				default:
					
					final ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder().
					parameters(FunctionDescriptor.getFunctionFunctionLinkDescriptor(linkValue), this.getClass().getName()).build();
			
					throw new ModelConverterException(error.getMessage());
			}
		}
		
		/*
		 * Additional processing of special Option Values that are valid for Functions.
		 */
		
		OptionValueBean optionValue = elementBean.getOptionValue(com.gs.vd.modeler.dsl.descriptor.rest.FunctionDescriptor.OptionDescriptor.RESTSTATUSCODE);
		
		// The option is looked up through the REST package's FunctionDescriptor, written with its
		// full name because the function package's FunctionDescriptor is imported under the same
		// simple name.
		if (optionValue != null) {
			
			// the status code is read but not stored on the function
			optionValue.getNumberValue();
		}
	}
	
	/**
	 * For each data link, converts the element that owns the link to an Entity and the link target
	 * to an EntityField of that entity. It then creates a parameter with the field's name and
	 * type. Links whose entity or field converts to null are skipped. The LinkedHashSet keeps link
	 * order and drops parameters that FunctionParameter equality treats as equal.
	 */
	private Set<FunctionParameter> createSyntheticFunctionParameters(List<LinkOptionValueBean> dataFieldReferences) {
		
		Set<FunctionParameter> result = new LinkedHashSet<>();
		
		if (dataFieldReferences != null) {
			
			for (LinkOptionValueBean dataFieldReference : dataFieldReferences) {			
				
				ElementBean dataFieldOwnerBean = dataFieldReference.getOwningElement();
				ElementBean dataFieldBean = dataFieldReference.getTargetElement();				

				Entity entity = convertWithOtherConverter(Entity.class, dataFieldOwnerBean);
				if (entity != null) {
					
					// The entity is passed as an extra argument, so the field is converted in the
					// context of its owning entity.
					EntityField field = convertWithOtherConverter(EntityField.class, dataFieldBean, entity);
					if (field != null) {
						// The parameter is added to the result before its collection type is set,
						// so the collection type is set on the same object the set holds.
						FunctionParameter functionParameter = new FunctionParameter(field.getName());
						functionParameter.setType(field.getType());

						result.add(functionParameter);
						
						// The link's code picks the option to read: COLLECTIONTYPEDATAIN for
						// DATAIN links and COLLECTIONTYPEDATAOUT for DATAOUT links. For any other
						// code, or when the option is absent, enumeratedValue stays null and no
						// collection type is set.
						PersistenceDslDescriptor.OptionDescriptor.CollectionTypeDataIn.Enumerated enumeratedValue = null;
						if (dataFieldReference.getLinkOptionDefinition().getCode().equals(FunctionDescriptor.LinkDescriptor.DATAIN.getCode())) {
							OptionValueBean collectionTypeDataInOptionValue = dataFieldReference.getOptionValue(PersistenceDslDescriptor.OptionDescriptor.COLLECTIONTYPEDATAIN);
							if (collectionTypeDataInOptionValue != null) {
								enumeratedValue = PersistenceDslDescriptor.OptionDescriptor.CollectionTypeDataIn.getEnumeratedValue(collectionTypeDataInOptionValue);
								
							}
						} else if (dataFieldReference.getLinkOptionDefinition().getCode().equals(FunctionDescriptor.LinkDescriptor.DATAOUT.getCode())) {
							OptionValueBean collectionTypeDataOutOptionValue = dataFieldReference.getOptionValue(PersistenceDslDescriptor.OptionDescriptor.COLLECTIONTYPEDATAOUT);
							if (collectionTypeDataOutOptionValue != null) {
								enumeratedValue = PersistenceDslDescriptor.OptionDescriptor.CollectionTypeDataIn.getEnumeratedValue(collectionTypeDataOutOptionValue);
								
							}
						}
						// For example, a LIST value sets CollectionType.LIST; values without a
						// case leave the parameter unchanged.
						if (enumeratedValue != null) {
							switch (enumeratedValue) {
							case SET:
								functionParameter.setCollectionType(CollectionType.SET);
								break;
								
							case LIST:
								functionParameter.setCollectionType(CollectionType.LIST);
								break;
								
							case ARRAY:
								functionParameter.setCollectionType(CollectionType.ARRAY);
								break;
	
							default:
								break;
							}
						}
					}
				}
				
			}
			return result;
		}

		// Reached only when dataFieldReferences is null, so the set returned here is empty.
		return result;
	}

	
}
