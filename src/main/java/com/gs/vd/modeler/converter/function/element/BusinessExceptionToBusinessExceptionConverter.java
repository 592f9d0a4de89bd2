/*
 * Turns element beans that match the BusinessExceptionDescriptor element into BusinessException
 * elements named after the bean. All further conversion work is inherited from the exception-type
 * converter, and this class only adds the descriptor and the construction step.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.BusinessException;
import com.gs.vd.modeler.converter.basic.element.ExceptionToExceptionTypeConverter;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.function.BusinessExceptionDescriptor;
import com.gs.vd.modeler.function.ElementBean;

public class BusinessExceptionToBusinessExceptionConverter<S extends ElementBean, T extends BusinessException> extends ExceptionToExceptionTypeConverter<S, T> {

	public BusinessExceptionToBusinessExceptionConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return BusinessExceptionDescriptor.ELEMENT;
	}

	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// Only the bean name is used; the previous resulting element passed in is not consulted.
		return (T) new BusinessException(elementBean.getName());
	}

}
