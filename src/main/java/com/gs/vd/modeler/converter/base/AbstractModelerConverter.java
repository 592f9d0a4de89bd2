package com.gs.vd.modeler.converter.base;

import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.vd.modeler.function.ModuleBean;
import com.gs.vd.modeler.function.NamespaceBean;

/**
 * The base of the converters that convert a modeler's model.
 */
public abstract class AbstractModelerConverter extends AbstractConverter {

	/**
	 * @return the namespace bean of the given module among the model elements to convert, or null
	 */
	public NamespaceBean getNamespaceBean(ModuleBean module) {
		for (Object modelElement : getModelElements()) {
			if (modelElement instanceof NamespaceBean && ((NamespaceBean) modelElement).getModule() == module) {
				return (NamespaceBean) modelElement;
			}
		}
		return null;
	}
}
