package com.gs.vd.modeler.converter.basic.element;

import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.function.ElementBean;

/**
 * The base of the converters of exception elements. The subclasses supply the element definition
 * and the created exception type.
 *
 * @param <S> source type
 * @param <T> target type
 */
public abstract class ExceptionToExceptionTypeConverter<S extends ElementBean, T extends ExceptionType> extends AbstractElementBeanConverter<S, T> {

	public ExceptionToExceptionTypeConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}
}
