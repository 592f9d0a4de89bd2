package com.gs.vd.modeler.converter.persistence.element;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.persistence.Namespace;
import com.gs.vd.modeler.function.NamespaceBean;

/**
 * Converts a {@link NamespaceBean} to a persistence {@link Namespace}.
 *
 * @param <S> source type
 * @param <T> target type
 */
public class NamespaceBeanToPersistenceNamespaceConverter<S extends NamespaceBean, T extends Namespace> extends AbstractModelElementConverter<S, T> {

	public NamespaceBeanToPersistenceNamespaceConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	/**
	 * The namespace class this converter creates. Subclasses that create another one override it.
	 */
	protected Class<? extends com.gs.gapp.metamodel.basic.Namespace> getNamespaceClass() {
		return Namespace.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return getNamespaceClass();
	}

	@Override
	protected boolean isResponsibleFor(Object source) {
		return source instanceof NamespaceBean;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected T onCreateModelElement(S namespaceBean, ModelElementI previousResultingModelElement) {
		return (T) new Namespace(namespaceBean.getQualifiedNamespace());
	}

	@Override
	protected void onConvert(S namespaceBean, T namespace) {
	}
}
