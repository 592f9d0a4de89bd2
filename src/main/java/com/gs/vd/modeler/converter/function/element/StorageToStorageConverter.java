/*
 * Turns a storage element bean into a Storage named after the bean, then fills it from the bean's
 * links. After the base-class conversion, onConvert walks each link option value and converts its
 * target into a FunctionModule or a PersistenceModule, which it adds to the storage. Only
 * function-group and entity-group links are handled; any other descriptor ends in a
 * ModelConverterException.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.Storage;
import com.gs.gapp.metamodel.persistence.PersistenceModule;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.function.StorageDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * This class is the converter for a {@link Storage} type.
 * 
 *
 * @param <S>
 * @param <T>
 */
public class StorageToStorageConverter<S extends ElementBean, T extends Storage> extends AbstractElementBeanConverter<S, T> {

	/**
	 * constructor
	 * 
	 * @param modelConverter
	 */
	public StorageToStorageConverter( AbstractConverter modelConverter ) {
		super( modelConverter, ModelElementConverterBehavior.DEFAULT );
	}

	protected ElementDefinitionI getElementDefintionI() {
		return StorageDescriptor.ELEMENT;
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onCreateModelElement(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement( S elementBean,
			ModelElementI previousResultingModelElement ) {
		// Only the name is used here; the modules are attached in onConvert, and the unchecked
		// cast only fits when T is Storage itself.
		return (T) new Storage(elementBean.getName());
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T storage ) {
		super.onConvert(elementBean, storage);
		
		// handling of link option values
		for (LinkOptionValueBean linkValue : elementBean.getLinkOptionValues(StorageDescriptor.LinkDescriptor.values())) {
			// The descriptor of each link selects the type its target is converted to and the add
			// method that receives it, so several links of one kind each lead to their own add
			// call.
			switch (StorageDescriptor.getFunctionStorageLinkDescriptor(linkValue)) {
			
			case FUNCTIONGROUPS:
				FunctionModule functionModule = convertWithOtherConverter(FunctionModule.class, linkValue.getTargetElement());
				storage.addFunctionModules(functionModule);
				break;
			case ENTITYGROUPS:
				PersistenceModule persistenceModule = convertWithOtherConverter(PersistenceModule.class, linkValue.getTargetElement());
				storage.addPersistenceModules(persistenceModule);
				break;

			default:
				// The message carries the unmatched descriptor and this class name, so the failing
				// converter can be identified.
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessage(StorageDescriptor.getFunctionStorageLinkDescriptor(linkValue), this.getClass().getName());
				throw new ModelConverterException(error.getMessage());
			}
		}
	}
	
}
