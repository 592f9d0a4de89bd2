// Stand-in for the generator's conversion engine: converts one kind of source into one kind of model element.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.lang.reflect.TypeVariable;
import java.util.IdentityHashMap;
import java.util.Map;

public abstract class AbstractModelElementConverter<S, T extends ModelElementI> {

	private final AbstractConverter modelConverter;

	private final ModelElementConverterBehavior behavior;

	private final Map<Object, T> convertedElements = new IdentityHashMap<>();

	protected AbstractModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		this.modelConverter = modelConverter;
		this.behavior = behavior;
	}

	protected abstract boolean isResponsibleFor(Object source);

	protected abstract T onCreateModelElement(S source, ModelElementI previousResultingModelElement);

	protected abstract void onConvert(S source, T modelElement);

	/** The bound of the converter class's second type parameter, unless overridden. */
	protected Class<?> getTargetType() {
		TypeVariable<?> target = getClass().getTypeParameters()[1];
		return (Class<?>) target.getBounds()[0];
	}

	protected AbstractConverter getModelConverter() {
		return modelConverter;
	}

	ModelElementConverterBehavior getBehavior() {
		return behavior;
	}

	/** Creates one element per source, remembered before onConvert runs, so converters that reach each other do not loop. */
	@SuppressWarnings("unchecked")
	T convert(Object source, ModelElementI previousResultingModelElement) {
		T modelElement = convertedElements.get(source);
		if (modelElement == null) {
			modelElement = onCreateModelElement((S) source, previousResultingModelElement);
			convertedElements.put(source, modelElement);
			modelConverter.addCreatedElement(modelElement);
			onConvert((S) source, modelElement);
		}
		return modelElement;
	}

	protected <X> X convertWithOtherConverter(Class<X> type, Object source) {
		return convertWithOtherConverter(type, source, null);
	}

	protected <X> X convertWithOtherConverter(Class<X> type, Object source, ModelElementI previousResultingModelElement) {
		return modelConverter.convertWithOtherConverter(type, source, previousResultingModelElement);
	}
}
