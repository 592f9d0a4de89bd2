/*
 * Extends the persistence model converter so that it also builds the function metamodel. It
 * registers converters for function elements next to the inherited ones. Module types are resolved
 * by the superclass first and by the function metamodel as a fallback. After normalization,
 * consolidation may typify in and out parameters (depending on an option), completes service
 * options while recording any messages, and creates exception parents. Options are wrapped lazily
 * from the raw converter options on first access.
 */
package com.gs.vd.modeler.converter.function;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.function.FunctionMetamodel;
import com.gs.gapp.metamodel.function.ServiceModelProcessing;
import com.gs.vd.modeler.converter.function.element.BusinessExceptionToBusinessExceptionConverter;
import com.gs.vd.modeler.converter.function.element.BusinesslogicToBusinessLogicConverter;
import com.gs.vd.modeler.converter.function.element.ClientToServiceClientConverter;
import com.gs.vd.modeler.converter.function.element.ExceptionToTechnicalExceptionConverter;
import com.gs.vd.modeler.converter.function.element.FunctionToFunctionConverter;
import com.gs.vd.modeler.converter.function.element.FunctiongroupToFunctionModuleConverter;
import com.gs.vd.modeler.converter.function.element.ImplementationToServiceImplementationConverter;
import com.gs.vd.modeler.converter.function.element.InToFunctionParameterConverter;
import com.gs.vd.modeler.converter.function.element.InterfaceToServiceInterfaceConverter;
import com.gs.vd.modeler.converter.function.element.NamespaceBeanToFunctionNamespaceConverter;
import com.gs.vd.modeler.converter.function.element.OutToFunctionParameterConverter;
import com.gs.vd.modeler.converter.function.element.StorageToStorageConverter;
import com.gs.vd.modeler.converter.persistence.ModelerToPersistenceConverter;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ModelerToFunctionConverter extends ModelerToPersistenceConverter {

	/**
	 * Stays null until the first getConverterOptions call, then holds the wrapper that every later
	 * call returns.
	 */
	private ModelerToFunctionConverterOptions converterOptions;

	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		// Starts from the superclass list so the persistence converters stay registered, and
		// appends the function element converters after them; each converter gets this model
		// converter as its owner.
		List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> result = super.onGetAllModelElementConverters();

		result.add(new BusinessExceptionToBusinessExceptionConverter<>(this));
		result.add(new ExceptionToTechnicalExceptionConverter<>(this));
		result.add(new BusinesslogicToBusinessLogicConverter<>(this));
		result.add(new ClientToServiceClientConverter<>(this));
		result.add(new FunctiongroupToFunctionModuleConverter<>(this));
		result.add(new FunctionToFunctionConverter<>(this));
		result.add(new ImplementationToServiceImplementationConverter<>(this));
		result.add(new InterfaceToServiceInterfaceConverter<>(this));
		result.add(new InToFunctionParameterConverter<>(this));
		result.add(new NamespaceBeanToFunctionNamespaceConverter<>(this));
		result.add(new OutToFunctionParameterConverter<>(this));
		result.add(new StorageToStorageConverter<>(this));

		return result;
	}

	@Override
	public ModelerToFunctionConverterOptions getConverterOptions() {
		// The wrapper is built once from getOptions() and cached, so each option lookup after that
		// goes through the same instance.
		if (this.converterOptions == null) {
			this.converterOptions = new ModelerToFunctionConverterOptions(getOptions());
		}
		return converterOptions;
	}

	@Override
	protected Class<? extends Module> getModuleType(Class<? extends ModelElementI> metatype) {
		// A non-null superclass answer always wins, and the function metamodel is asked only when
		// it returns null.
		Class<? extends Module> moduleType = super.getModuleType(metatype);

		if (moduleType == null) {
			return FunctionMetamodel.INSTANCE.getModuleType(metatype);
		} else {
			return moduleType;
		}
	}

	@Override
	protected Set<Object> onPerformModelConsolidation(Set<?> normalizedElements) {

		// A LinkedHashSet keeps the superclass result in its iteration order and drops elements
		// added twice.
		Set<Object> result = new LinkedHashSet<>();

		result.addAll(super.onPerformModelConsolidation(normalizedElements));

		// Enabled only when the option text parses as true, so a missing option leaves parameters
		// as they are.
		if (getConverterOptions().areInAndOutParametersTypified()) {
			// Runs on the consolidated set itself before service options are completed, so that
			// completion sees any types created here.
			FunctionMetamodel.INSTANCE.createTypesForInAndOutParameters(result);
		}

		// Each message returned by the completion is recorded on this converter instead of being
		// thrown, so consolidation carries on.
		ServiceModelProcessing.completeServiceOptions(result).forEach(message -> this.addMessage(message));

		// The method returns the set that this call produces, not the local result set.
		return FunctionMetamodel.INSTANCE.createExceptionParent(result);
	}
}
