/*
 * Turns element beans that match the REST ExceptionDescriptor element into TechnicalException
 * elements named after the bean. All remaining conversion is inherited from the exception-type
 * converter, and this class only supplies the descriptor and the construction step.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.TechnicalException;
import com.gs.vd.modeler.converter.basic.element.ExceptionToExceptionTypeConverter;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.rest.ExceptionDescriptor;
import com.gs.vd.modeler.function.ElementBean;

public class ExceptionToTechnicalExceptionConverter<S extends ElementBean, T extends TechnicalException> extends ExceptionToExceptionTypeConverter<S, T> {

	public ExceptionToTechnicalExceptionConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return ExceptionDescriptor.ELEMENT;
	}

	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// Only the bean name is used, and the previous resulting element passed in is ignored.
		return (T) new TechnicalException(elementBean.getName());
	}

}
