/*
 * Runs the function converter end to end on small models written in the modeler's text format and
 * checks the elements it returns. Each test calls convert, which parses the text, builds options
 * from name and value pairs and keeps the new converter in a field so its messages can be read
 * afterwards. find and names look results up by type and name and print property sets as ordered
 * name lists, so assertions on names also fix the order in which elements were added.
 */
package com.gs.vd.modeler.converter.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.ServiceImplementation.ServicePattern;
import com.gs.gapp.metamodel.function.TechnicalException;
import com.gs.gapp.metamodel.persistence.enums.StorageFunction;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterException;
import org.jenerateit.modelconverter.ModelConverterHost;
import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterOptions;
import org.junit.jupiter.api.Test;

class ModelerToFunctionConverterTest {

	/**
	 * Base model for the function tests: one function group with one function whose links reach
	 * both parameters, both exception kinds and the Customer entity; several tests append lines to
	 * add elements, links or options.
	 */
	private static final String FUNCTIONS = """
			module customers com.example.customers
			element entity Customer
			element entity Address
			element functiongroup CustomerFunctions
			element function readCustomer
			element in customerId
			element out customers
			element businessexception NotFound
			element exception Failure
			link CustomerFunctions functions readCustomer
			link readCustomer inparameters customerId
			link readCustomer outparameters customers
			link readCustomer businessexceptions NotFound
			link readCustomer exceptions Failure
			link readCustomer entity Customer
			link readCustomer datain Customer collectiontypedatain LIST
			link readCustomer dataout Customer
			""";

	/**
	 * Base model for the service tests: one interface, two implementations of it, a client, a
	 * storage and a business logic, all pointing at the same function group and entity group; only
	 * CustomerServiceImpl sets a servicepattern option.
	 */
	private static final String SERVICES = """
			module customers com.example.customers
			element entity Customer
			element entitygroup CustomerData
			element functiongroup CustomerFunctions
			element interface CustomerService
			element implementation CustomerServiceImpl
			element implementation CustomerServiceMock
			element client CustomerClient
			element storage CustomerStorage
			element businesslogic CustomerLogic
			link CustomerService functiongroups CustomerFunctions
			link CustomerService entities Customer
			link CustomerService entitygroups CustomerData
			link CustomerServiceImpl providedinterface CustomerService
			link CustomerServiceImpl consumedserviceinterfaces CustomerService
			link CustomerServiceImpl usedserviceclients CustomerClient
			option CustomerServiceImpl servicepattern facade
			link CustomerServiceMock providedinterface CustomerService
			link CustomerClient consumedinterface CustomerService
			link CustomerClient consumedserviceimplementations CustomerServiceImpl
			link CustomerStorage functiongroups CustomerFunctions
			link CustomerStorage entitygroups CustomerData
			link CustomerLogic functiongroups CustomerFunctions
			link CustomerLogic entitygroups CustomerData
			""";

	/**
	 * Set by each convert call, so getMessages in a test reads the converter of that test's most
	 * recent conversion.
	 */
	private ModelConverterI converter;

	private Set<Object> convert(String model, String... options) {
		ModelConverterOptions converterOptions = new ModelConverterOptions();
		// Options come in name, value pairs; an odd count makes options[i + 1] run past the end
		// and throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < options.length; i += 2) {
			converterOptions.put(options[i], options[i + 1]);
		}
		converter = new ModelerToFunctionConverterProvider().getModelConverter();
		return converter.convert(ModelConverterHost.readModel(model), converterOptions);
	}

	private static ModelElement find(Set<Object> elements, Class<?> type, String name) {
		// Takes the first match in the set's iteration order and throws NoSuchElementException
		// when nothing of that type has the name.
		return elements.stream().filter(type::isInstance).map(ModelElement.class::cast)
				.filter(element -> element.getName().equals(name)).findFirst().orElseThrow();
	}

	private static String names(Set<?> elements) {
		// Each element must be a ModelElement, or the cast throws ClassCastException; the list
		// string keeps the set's order, e.g. [readCustomer, listCustomers].
		return elements.stream().map(element -> ((ModelElement) element).getName()).toList().toString();
	}

	@Test
	void functionGroupBecomesFunctionModuleWithNamespaceAndFunctions() {
		Set<Object> result = convert(FUNCTIONS + "element function listCustomers\nlink CustomerFunctions functions listCustomers\n");

		ModelElement module = find(result, FunctionModule.class, "CustomerFunctions");
		assertSame(find(result, com.gs.gapp.metamodel.function.Namespace.class, "com.example.customers"), module.get("namespace"));
		// listCustomers is declared and linked after readCustomer, and the module's elements are
		// expected in that same order.
		assertEquals("[readCustomer, listCustomers]", names(module.get("elements")));
		assertSame(module, find(result, com.gs.gapp.metamodel.function.Function.class, "listCustomers").getModule());
		// Each provider call must build a separate converter, so the converter field always holds
		// the one from the latest convert.
		assertNotSame(new ModelerToFunctionConverterProvider().getModelConverter(), new ModelerToFunctionConverterProvider().getModelConverter());
	}

	@Test
	void functionCarriesStorageFunctionExceptionsEntityAndParameters() {
		// The option value is lower case here, while the next test uses upper case, so the
		// converter has to match it regardless of case.
		Set<Object> result = convert(FUNCTIONS + "option readCustomer function readmany\n");

		ModelElement function = find(result, com.gs.gapp.metamodel.function.Function.class, "readCustomer");
		assertEquals(StorageFunction.READ_MANY, function.get("storageFunction"));
		assertEquals("[NotFound]", names(function.get("businessExceptions")));
		assertEquals(Set.of(find(result, TechnicalException.class, "Failure")), function.get("technicalExceptions"));
		assertSame(find(result, com.gs.gapp.metamodel.persistence.Entity.class, "Customer"), function.get("entity"));
		assertEquals("[customerId]", names(function.get("inParameters")));
		assertEquals("[customers]", names(function.get("outParameters")));
		assertEquals(ParameterType.IN, find(result, ModelElement.class, "customerId").get("parameterType"));
		assertEquals(ParameterType.OUT, find(result, ModelElement.class, "customers").get("parameterType"));
	}

	@Test
	void eachFunctionOptionValueMapsOntoItsStorageFunction() {
		// Map.of has no fixed iteration order, so functions are declared in whatever order keySet
		// gives; each check finds its function by name instead.
		Map<String, StorageFunction> storageFunctions = Map.of("CREATE", StorageFunction.CREATE, "CREATEMANY", StorageFunction.CREATE_MANY,
				"READ", StorageFunction.READ, "READMANY", StorageFunction.READ_MANY, "UPDATE", StorageFunction.UPDATE,
				"UPDATEMANY", StorageFunction.UPDATE_MANY, "DELETE", StorageFunction.DELETE, "DELETEMANY", StorageFunction.DELETE_MANY);
		StringBuilder model = new StringBuilder("module m a.b\nelement functiongroup G\n");
		// For the key READMANY this appends: element function fREADMANY, link G functions
		// fREADMANY, option fREADMANY function READMANY, each on its own line.
		storageFunctions.keySet().forEach(value -> model.append("element function f").append(value).append("\nlink G functions f").append(value)
				.append("\noption f").append(value).append(" function ").append(value).append('\n'));

		Set<Object> result = convert(model.toString());

		storageFunctions.forEach((value, storageFunction) -> assertEquals(storageFunction, find(result, ModelElement.class, "f" + value).get("storageFunction")));
	}

	@Test
	void parametersCarryCollectionTypeDimensionTypeAndKeyType() {
		// customerId gets both a data link to Customer and a typeOfField link to Address; the last
		// assertion expects Address as its type.
		Set<Object> result = convert(FUNCTIONS + """
				option customers collectiontype SORTEDSET
				option customers dimension 2
				link customers data Customer
				link customers keytype Address
				link customerId data Customer
				link customerId typeOfField Address
				""");

		ModelElement customers = find(result, ModelElement.class, "customers");
		assertEquals(CollectionType.SORTED_SET, customers.get("collectionType"));
		// The cast fails with ClassCastException if the converter stores the dimension text 2 as
		// any number type other than Long, such as Integer.
		assertEquals(2L, (Long) customers.get("dimension"));
		assertSame(find(result, ModelElement.class, "Customer"), customers.get("type"));
		assertSame(find(result, ModelElement.class, "Address"), customers.get("keyType"));
		assertSame(find(result, ModelElement.class, "Address"), find(result, ModelElement.class, "customerId").get("type"));
	}

	@Test
	void serviceElementsCarryWhatTheyLink() {
		Set<Object> result = convert(SERVICES);

		ModelElement serviceInterface = find(result, ModelElement.class, "CustomerService");
		assertEquals("[CustomerFunctions]", names(serviceInterface.get("functionModules")));
		assertEquals("[Customer]", names(serviceInterface.get("entities")));
		assertEquals("[CustomerData]", names(serviceInterface.get("persistenceModules")));
		ModelElement implementation = find(result, ModelElement.class, "CustomerServiceImpl");
		assertSame(serviceInterface, implementation.get("serviceInterface"));
		assertEquals("[CustomerService]", names(implementation.get("consumedServiceInterfaces")));
		assertEquals("[CustomerClient]", names(implementation.get("usedServiceClients")));
		// The lower-case option value facade has to map onto ServicePattern.FACADE.
		assertEquals(ServicePattern.FACADE, implementation.get("servicePattern"));
		ModelElement client = find(result, ModelElement.class, "CustomerClient");
		assertSame(serviceInterface, client.get("serviceInterface"));
		assertEquals("[CustomerServiceImpl]", names(client.get("consumedServiceImplementations")));
		for (String name : List.of("CustomerStorage", "CustomerLogic")) {
			assertEquals("[CustomerFunctions]", names(find(result, ModelElement.class, name).get("functionModules")));
			assertEquals("[CustomerData]", names(find(result, ModelElement.class, name).get("persistenceModules")));
		}
	}

	@Test
	void typifyOptionAddsParameterTypesOnlyWhenTrue() {
		// The value TRUE in upper case must count as true.
		Set<Object> typified = convert(FUNCTIONS, ModelerToFunctionConverterOptions.PARAMETER_TYPIFY_IN_AND_OUT_PARAMETERS, "TRUE");
		assertEquals("[customerId]", names(find(typified, ComplexType.class, "readCustomerIn").get("fields")));
		assertEquals("[customers]", names(find(typified, ComplexType.class, "readCustomerOut").get("fields")));

		// Comparing exact classes counts only plain ComplexType elements, not instances of its
		// subclasses, so no In or Out type may appear when the option is absent or false.
		assertTrue(convert(FUNCTIONS).stream().noneMatch(element -> element.getClass() == ComplexType.class));
		assertTrue(convert(FUNCTIONS, ModelerToFunctionConverterOptions.PARAMETER_TYPIFY_IN_AND_OUT_PARAMETERS, "false").stream()
				.noneMatch(element -> element.getClass() == ComplexType.class));

		// A value such as yes must stop the conversion with a ModelConverterException whose
		// message names the option.
		ModelConverterException error = assertThrows(ModelConverterException.class,
				() -> convert(FUNCTIONS, ModelerToFunctionConverterOptions.PARAMETER_TYPIFY_IN_AND_OUT_PARAMETERS, "yes"));
		assertTrue(error.getMessage().contains(ModelerToFunctionConverterOptions.PARAMETER_TYPIFY_IN_AND_OUT_PARAMETERS));
	}

	@Test
	void consolidationCompletesExceptionsServicesAndModules() {
		// The two exceptions come without any link; the test expects consolidation to give them a
		// shared parent and a module.
		Set<Object> result = convert(SERVICES + "element businessexception NotFound\nelement exception Failure\n");

		ExceptionType parent = find(result, ExceptionType.class, "NotFound").get("parent");
		assertSame(parent, find(result, ExceptionType.class, "Failure").get("parent"));
		assertTrue(result.contains(parent));
		// CustomerServiceMock sets no servicepattern option; it is expected to default to SKELETON
		// and to cause the single message, which names it.
		assertEquals(ServicePattern.SKELETON, find(result, ModelElement.class, "CustomerServiceMock").get("servicePattern"));
		// Counts only this test's conversion; CustomerServiceImpl, which sets facade, must add no
		// message.
		assertEquals(1, converter.getMessages().size());
		assertTrue(converter.getMessages().get(0).contains("CustomerServiceMock"));
		ModelElement module = (ModelElement) find(result, ModelElement.class, "CustomerService").getModule();
		assertTrue(module instanceof FunctionModule && result.contains(module));
		// The expected order is not the declaration order in SERVICES: CustomerClient, declared
		// after CustomerServiceMock, must come before it, and the two exceptions come last.
		assertEquals("[CustomerService, CustomerServiceImpl, CustomerClient, CustomerServiceMock, CustomerStorage, CustomerLogic, NotFound, Failure]",
				names(module.get("elements")));
	}

	@Test
	void missingRequiredInterfaceLinkFailsNamingLinkAndElement() {
		// An implementation without a providedinterface link must fail, and the message has to
		// name both the link and the element.
		ModelConverterException implementationError = assertThrows(ModelConverterException.class,
				() -> convert("module m a.b\nelement implementation Impl\n"));
		assertTrue(implementationError.getMessage().contains("providedinterface") && implementationError.getMessage().contains("Impl"));

		// A client without a consumedinterface link fails in the same way.
		ModelConverterException clientError = assertThrows(ModelConverterException.class,
				() -> convert("module m a.b\nelement client Client\n"));
		assertTrue(clientError.getMessage().contains("consumedinterface") && clientError.getMessage().contains("Client"));
	}
}
