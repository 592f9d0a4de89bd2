/*
 * Converts a NamespaceBean into a function-layer Namespace by reusing the persistence namespace
 * converter. It overrides only the namespace class it reports and the element it creates, which is
 * built from the bean's qualified namespace.
 */
package com.gs.vd.modeler.converter.function.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.Namespace;
import com.gs.vd.modeler.converter.persistence.element.NamespaceBeanToPersistenceNamespaceConverter;
import com.gs.vd.modeler.function.NamespaceBean;

/**
 * Converts a {@link NamespaceBean} to a function {@link Namespace}.
 *
 *
 * @param <S> source type
 * @param <T> target type
 */
public class NamespaceBeanToFunctionNamespaceConverter<S extends NamespaceBean, T extends Namespace> extends NamespaceBeanToPersistenceNamespaceConverter<S, T> {

	/**
	 * The constructor.
	 *
	 * @param modelConverter
	 */
	@SuppressWarnings("rawtypes")
	public NamespaceBeanToFunctionNamespaceConverter( AbstractConverter modelConverter ) {
		super(modelConverter);
	}
	
	protected Class<? extends com.gs.gapp.metamodel.basic.Namespace> getNamespaceClass() {

		// Reports the function Namespace, a narrower class than the basic Namespace in the return
		// type, as the namespace class of this converter.
		return Namespace.class;
	}

	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.persistence.element.NamespaceBeanToPersistenceNamespaceConverter#onCreateModelElement
	 */
	@Override
	@SuppressWarnings({"unchecked"})
	protected T onCreateModelElement( S namespaceBean,
			ModelElementI previousResultingModelElement) {
		// The qualified namespace, not a simple name, goes into the new Namespace.
		return (T) new Namespace(namespaceBean.getQualifiedNamespace());
	}
}
