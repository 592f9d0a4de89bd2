/*
 * Converts entity group element beans into PersistenceModule objects: the inherited
 * isResponsibleFor accepts a bean only when its definition code equals that of
 * EntitygroupDescriptor.ELEMENT, onCreateModelElement names the module after the bean, and
 * onConvert stays the empty inherited one.
 */
package com.gs.vd.modeler.converter.persistence.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.persistence.PersistenceModule;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.persistence.EntitygroupDescriptor;
import com.gs.vd.modeler.function.ElementBean;

/**
 * Converts an entity group element of the persistence DSL to a {@link PersistenceModule}.
 */
public class EntitygroupToPersistenceModuleConverter<S extends ElementBean, T extends PersistenceModule> extends AbstractElementBeanConverter<S, T> {

	public EntitygroupToPersistenceModuleConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return EntitygroupDescriptor.ELEMENT;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// Only the bean's name is used, not the previous resulting element; the unchecked cast to
		// T holds where T is PersistenceModule itself.
		return (T) new PersistenceModule(elementBean.getName());
	}
}
