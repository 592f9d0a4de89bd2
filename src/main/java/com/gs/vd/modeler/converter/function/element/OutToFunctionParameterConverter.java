/*
 * Turns an out element bean into a FunctionParameter named after the bean and completes it in
 * onConvert. After the base-class conversion, option values set the collection type or the
 * dimension. Link values then convert their targets into Types for the parameter's type or key
 * type, and a final scan for a typeOfField link can replace the type. Any option, collection value
 * or link not handled by its switch aborts the conversion with a ModelConverterException.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.FunctionParameter;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.function.OutDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.util.Optional;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * This class is the converter for a {@link FunctionParameter} type.
 * 
 *
 * @param <S>
 * @param <T>
 */
public class OutToFunctionParameterConverter<S extends ElementBean, T extends FunctionParameter> extends AbstractElementBeanConverter<S, T> {

	/**
	 * constructor
	 * 
	 * @param modelConverter
	 */
	public OutToFunctionParameterConverter( AbstractConverter modelConverter ) {
		// Unlike the interface and storage converters, which pass DEFAULT, this one passes
		// INDIRECT_CONVERSION_ONLY.
		super( modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY );
	}

	protected ElementDefinitionI getElementDefintionI() {
		return OutDescriptor.ELEMENT;
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onCreateModelElement(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement( S elementBean,
			ModelElementI previousResultingModelElement ) {
		// Only the name is set here; type, key type, collection type and dimension come from
		// onConvert.
		return (T) new FunctionParameter(elementBean.getName());
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T functionParam ) {
		super.onConvert(elementBean, functionParam);
		
		// handling of option values
		for (OptionValueBean optionValue : elementBean.getOptionValues(OutDescriptor.OptionDescriptor.values())) {
			switch (OutDescriptor.getFunctionOutOptionDescriptor(optionValue)) {
			case COLLECTIONTYPE:
				// Maps the DSL's collection values onto the metamodel CollectionType; for example
				// SORTEDSET becomes SORTED_SET, the one value whose name differs between the two.
				switch (OutDescriptor.OptionDescriptor.CollectionType.getEnumeratedValue(optionValue)) {
				case ARRAY :
					functionParam.setCollectionType(CollectionType.ARRAY);
					break;
				case LIST:
					functionParam.setCollectionType(CollectionType.LIST);
					break;
				case SET: 
					functionParam.setCollectionType(CollectionType.SET);
					break;
				case SORTEDSET : 
					functionParam.setCollectionType(CollectionType.SORTED_SET);
					break;
				default:
					ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessage(OutDescriptor.OptionDescriptor.CollectionType.getEnumeratedValue(optionValue), OutDescriptor.getFunctionOutOptionDescriptor(optionValue), this.getClass().getName());
					throw new ModelConverterException(error.getMessage());
				}
				// Without this break a COLLECTIONTYPE option would fall through into the DIMENSION
				// case and also set the dimension.
				break;
			case DIMENSION:
				// The option value is passed through as given; no range check is made here.
				functionParam.setDimension(OutDescriptor.OptionDescriptor.Dimension.getValue(optionValue));
				break;
			default:
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessage(OutDescriptor.getFunctionOutOptionDescriptor(optionValue), this.getClass().getName());
				throw new ModelConverterException(error.getMessage());
			}
		}
			
		// handling of link option values
		for (LinkOptionValueBean linkValue : elementBean.getLinkOptionValues(OutDescriptor.LinkDescriptor.values())) {
			switch (OutDescriptor.getFunctionOutLinkDescriptor(linkValue)) {
			
			case DATA:
				// DATA and KEYTYPE both convert the link target to a Type; they differ only in
				// whether it becomes the parameter's type or its key type.
				Type dataType = convertWithOtherConverter(Type.class, linkValue.getTargetElement());
				functionParam.setType(dataType);
				break;
			case KEYTYPE:
				Type keyType = convertWithOtherConverter(Type.class, linkValue.getTargetElement());
				functionParam.setKeyType(keyType);
				break;
			
			default:
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessage(OutDescriptor.getFunctionOutLinkDescriptor(linkValue), this.getClass().getName());
				throw new ModelConverterException(error.getMessage());
			}
		}
		
		// a 'typeOfField' link, if present, determines the parameter type
		Optional<LinkOptionValueBean> lovTypeOfOutParam = elementBean.getLinkOptionValues().stream().filter(lov -> "typeOfField".equalsIgnoreCase(lov.getLinkOptionDefinition().getCode())).findFirst();
		if (lovTypeOfOutParam.isPresent()) {
			// Runs after the link loop, so this type replaces any type already set by a DATA link.
			Type typeOfOutParam = convertWithOtherConverter(Type.class, lovTypeOfOutParam.get().getTargetElement());
			functionParam.setType(typeOfOutParam);
		}
		
	}
}
