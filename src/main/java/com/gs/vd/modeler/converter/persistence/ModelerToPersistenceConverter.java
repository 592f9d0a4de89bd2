package com.gs.vd.modeler.converter.persistence;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.vd.modeler.converter.base.AbstractModelerConverter;
import com.gs.vd.modeler.converter.persistence.element.EntityToEntityConverter;
import com.gs.vd.modeler.converter.persistence.element.EntitygroupToPersistenceModuleConverter;
import com.gs.vd.modeler.converter.persistence.element.NamespaceBeanToPersistenceNamespaceConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the persistence part of a modeler's model: namespaces, entities and entity groups.
 */
public class ModelerToPersistenceConverter extends AbstractModelerConverter {

	/**
	 * Returns a new list on every call, so a subclass may append its converters to it.
	 */
	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> result = new ArrayList<>();

		result.add(new NamespaceBeanToPersistenceNamespaceConverter<>(this));
		result.add(new EntityToEntityConverter<>(this));
		result.add(new EntitygroupToPersistenceModuleConverter<>(this));

		return result;
	}

	public ModelerToPersistenceConverterOptions getConverterOptions() {
		return new ModelerToPersistenceConverterOptions(getOptions());
	}
}
