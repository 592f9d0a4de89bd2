// Stand-in for the generator's metamodel: the base of every element, keeping its properties by name, in the order they were set.
package com.gs.gapp.metamodel.basic;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ModelElement implements ModelElementI {

	private final String name;

	private final Map<String, Object> properties = new LinkedHashMap<>();

	public ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@SuppressWarnings("unchecked")
	public <V> V get(String property) {
		return (V) properties.get(property);
	}

	protected void set(String property, Object value) {
		properties.put(property, value);
	}

	/** Adds to a property that holds a set of values. */
	@SuppressWarnings("unchecked")
	protected void add(String property, Object value) {
		((Set<Object>) properties.computeIfAbsent(property, key -> new LinkedHashSet<>())).add(value);
	}

	@Override
	public Module getModule() {
		return get("module");
	}

	@Override
	public void setModule(Module module) {
		set("module", module);
		module.add("elements", this);
	}

	/** The class, the name and each property, other elements given by their names. */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder(getClass().getName().substring("com.gs.gapp.metamodel.".length())).append(' ').append(name);
		properties.forEach((property, value) -> result.append(' ').append(property).append('=').append(nameOf(value)));
		return result.toString();
	}

	private static Object nameOf(Object value) {
		if (value instanceof Collection<?> values) {
			return values.stream().map(ModelElement::nameOf).toList();
		}
		return value instanceof ModelElementI element ? element.getName() : value;
	}
}
