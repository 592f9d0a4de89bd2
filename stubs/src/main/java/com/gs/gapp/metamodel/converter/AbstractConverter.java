// Stand-in for the generator's conversion engine: runs the element converters on a model, normalizes and consolidates the result.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.basic.Module;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterException;
import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterOptions;

public abstract class AbstractConverter implements ModelConverterI {

	private ModelConverterOptions options;

	private Collection<?> modelElements;

	private List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> converters;

	private final Set<ModelElementI> createdElements = new LinkedHashSet<>();

	private final List<String> messages = new ArrayList<>();

	protected abstract List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters();

	@Override
	public Set<Object> convert(Collection<?> modelElements, ModelConverterOptions options) {
		this.options = options;
		this.modelElements = modelElements;
		this.converters = onGetAllModelElementConverters();
		for (Object modelElement : modelElements) {
			for (AbstractModelElementConverter<?, ?> converter : converters) {
				if (converter.getBehavior() == ModelElementConverterBehavior.DEFAULT && converter.isResponsibleFor(modelElement)) {
					converter.convert(modelElement, null);
				}
			}
		}
		return onPerformModelConsolidation(normalize());
	}

	/** All created elements, each without a module put into the one module of the type getModuleType gives for its class. */
	private Set<Object> normalize() {
		Map<Class<? extends Module>, Module> modules = new LinkedHashMap<>();
		for (ModelElementI element : createdElements) {
			Class<? extends Module> moduleType = getModuleType(element.getClass());
			if (element.getModule() == null && moduleType != null) {
				element.setModule(modules.computeIfAbsent(moduleType, this::createModule));
			}
		}
		Set<Object> result = new LinkedHashSet<>(createdElements);
		result.addAll(modules.values());
		return result;
	}

	private Module createModule(Class<? extends Module> moduleType) {
		try {
			return moduleType.getConstructor(String.class).newInstance(moduleType.getSimpleName());
		} catch (ReflectiveOperationException e) {
			throw new ModelConverterException("Cannot create a module of type " + moduleType.getName() + ": " + e);
		}
	}

	<X> X convertWithOtherConverter(Class<X> type, Object source, ModelElementI previousResultingModelElement) {
		for (AbstractModelElementConverter<?, ?> converter : converters) {
			if (converter.isResponsibleFor(source) && type.isAssignableFrom(converter.getTargetType())) {
				return type.cast(converter.convert(source, previousResultingModelElement));
			}
		}
		return null;
	}

	void addCreatedElement(ModelElementI element) {
		createdElements.add(element);
	}

	protected Class<? extends Module> getModuleType(Class<? extends ModelElementI> metatype) {
		return null;
	}

	protected Set<Object> onPerformModelConsolidation(Set<?> normalizedElements) {
		return new LinkedHashSet<>(normalizedElements);
	}

	public ModelConverterOptions getOptions() {
		return options;
	}

	protected Collection<?> getModelElements() {
		return modelElements;
	}

	public void addMessage(ModelValidatorI.Message message) {
		messages.add(message.getMessage());
	}

	@Override
	public List<String> getMessages() {
		return messages;
	}
}
