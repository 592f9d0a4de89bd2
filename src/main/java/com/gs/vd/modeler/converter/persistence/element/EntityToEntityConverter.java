/*
 * Converts entity element beans into persistence Entity objects: the inherited isResponsibleFor
 * picks beans whose definition code equals that of EntityDescriptor.ELEMENT, onCreateModelElement
 * names the new Entity after the bean, and the empty inherited onConvert adds nothing more.
 */
package com.gs.vd.modeler.converter.persistence.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.persistence.EntityDescriptor;
import com.gs.vd.modeler.function.ElementBean;

/**
 * Converts an entity element of the persistence DSL to an {@link Entity}.
 */
public class EntityToEntityConverter<S extends ElementBean, T extends Entity> extends AbstractElementBeanConverter<S, T> {

	public EntityToEntityConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return EntityDescriptor.ELEMENT;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// The previous resulting element is ignored; the cast to T is unchecked, so it only holds
		// where T is Entity itself.
		return (T) new Entity(elementBean.getName());
	}
}
