package com.gs.vd.modeler.converter.base;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.ElementBean;

/**
 * The base of the converters of {@link ElementBean}s. A converter is responsible for the element
 * beans of the element definition that {@link #getElementDefintionI()} gives.
 *
 * @param <S> source type
 * @param <T> target type
 */
public abstract class AbstractElementBeanConverter<S extends ElementBean, T extends ModelElementI> extends AbstractModelElementConverter<S, T> {

	public AbstractElementBeanConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		super(modelConverter, behavior);
	}

	protected abstract ElementDefinitionI getElementDefintionI();

	@Override
	protected boolean isResponsibleFor(Object source) {
		return source instanceof ElementBean
				&& ((ElementBean) source).getElementDefinition().getCode().equals(getElementDefintionI().getCode());
	}

	/**
	 * Every subclass calls this first.
	 */
	@Override
	protected void onConvert(S elementBean, T modelElement) {
	}

	@Override
	protected AbstractModelerConverter getModelConverter() {
		return (AbstractModelerConverter) super.getModelConverter();
	}
}
