/*
 * Converts a modeler element bean that describes an input parameter into a FunctionParameter named
 * after the bean. Options set the collection type (array, list, set or sorted set) and the
 * dimension. Links set the parameter's type and key type, each converted into a Type by another
 * converter. After that, the first link whose definition code equals "typeOfField", ignoring case,
 * replaces the type. An unknown option, collection type or link kind stops conversion with a
 * ModelConverterException built from a modeler message.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.FunctionParameter;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.function.InDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.util.Iterator;
import java.util.Optional;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * The result is always built as a plain FunctionParameter, so the unchecked cast in
 * onCreateModelElement holds only when T is FunctionParameter itself.
 */
public class InToFunctionParameterConverter<S extends ElementBean, T extends FunctionParameter> extends AbstractElementBeanConverter<S, T> {

	public InToFunctionParameterConverter(AbstractConverter modelConverter) {
		super(modelConverter,ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);

	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#getElementDefintionI()
	 */
	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return InDescriptor.ELEMENT;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// Only the name is set at creation; type, collection and dimension are all filled in by
		// onConvert.
		return (T) new FunctionParameter(elementBean.getName());
	}

	@Override
	protected void onConvert(S elementBean, T functionParameter) {
		// The base conversion runs before this class's own options and links are applied to the
		// parameter.
		super.onConvert(elementBean, functionParameter);

		// Options are handled before links; with a repeated option, the last value wins.
		for(OptionValueBean optionValue : elementBean.getOptionValues(InDescriptor.OptionDescriptor.values())) {
			switch (InDescriptor.getFunctionInOptionDescriptor(optionValue)) {
				case COLLECTIONTYPE : 
					// The descriptor's SORTEDSET maps to the metamodel's SORTED_SET; the other
					// three values map to the metamodel value of the same name.
					switch(InDescriptor.OptionDescriptor.CollectionType.getEnumeratedValue(optionValue)) {
						case ARRAY :
							functionParameter.setCollectionType(CollectionType.ARRAY);
						break;
						case LIST :
							functionParameter.setCollectionType(CollectionType.LIST);
						break;
						case SET :
							functionParameter.setCollectionType(CollectionType.SET);
						break;
						case SORTEDSET :
							functionParameter.setCollectionType(CollectionType.SORTED_SET);
						break;
						default: 
							// The message is built with the unmatched value, its option and this
							// converter's class name as parameters.
							Message errorMessage = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessageBuilder().parameters(InDescriptor.OptionDescriptor.CollectionType.getEnumeratedValue(optionValue), InDescriptor.getFunctionInOptionDescriptor(optionValue), this.getClass().getName()).build();
							throw new ModelConverterException(errorMessage.getMessage());
					}
				break;
				case DIMENSION :
					// The dimension option value is passed to the parameter unchanged.
					functionParameter.setDimension(InDescriptor.OptionDescriptor.Dimension.getValue(optionValue));
				break;
				default :					
					Message errorMessage = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder().parameters(InDescriptor.getFunctionInOptionDescriptor(optionValue), this.getClass().getName()).build();
					throw new ModelConverterException(errorMessage.getMessage());
			}		
		}
		// Only links of the In descriptor's kinds are iterated here; any other link falls to the
		// default case and aborts.
		Iterator<LinkOptionValueBean> linkValuesIterator = elementBean.getLinkOptionValues(InDescriptor.LinkDescriptor.values()).iterator();
		while(linkValuesIterator.hasNext()) 
		{
			LinkOptionValueBean linkValue = linkValuesIterator.next();
			switch (InDescriptor.getFunctionInLinkDescriptor(linkValue)) {
				case DATA :
					// With several DATA links, each setType call replaces the last, so the final
					// link decides the type.
					Type dataType = convertWithOtherConverter(Type.class, linkValue.getTargetElement());
					functionParameter.setType(dataType);
				break;
				case KEYTYPE :
					Type keyType = convertWithOtherConverter(Type.class, linkValue.getTargetElement());
					functionParameter.setKeyType(keyType);
				break;
				default :
					Message errorMessage = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder().parameters(InDescriptor.getFunctionInLinkDescriptor(linkValue), this.getClass().getName()).build();
					throw new ModelConverterException(errorMessage.getMessage());
			}		
		}
		
		// This search covers every link value of the bean, not only the In descriptor's kinds, and
		// keeps only the first match.
		Optional<LinkOptionValueBean> lovTypeOfInParam =
				elementBean.getLinkOptionValues()
					.stream().filter(lov -> "typeOfField".equalsIgnoreCase(lov.getLinkOptionDefinition().getCode())).findFirst();
		// Because this runs after the DATA link, a matching link overrides any type set from DATA.
		if (lovTypeOfInParam.isPresent()) {
			Type typeOfInParam = convertWithOtherConverter(Type.class, lovTypeOfInParam.get().getTargetElement());
			functionParameter.setType(typeOfInParam);
		}
	}

}
