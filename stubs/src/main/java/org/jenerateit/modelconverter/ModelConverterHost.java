// Stand-in for the generator host: reads a model file, runs the plug-in's converter on it and prints the converted elements and the messages.
package org.jenerateit.modelconverter;

import com.gs.vd.modeler.converter.function.ModelerToFunctionConverterProvider;
import com.gs.vd.modeler.dsl.OptionDefinitionI;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.ModuleBean;
import com.gs.vd.modeler.function.NamespaceBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Usage: ModelConverterHost model-file [option=value]...
 */
public class ModelConverterHost {

	public static void main(String[] args) throws IOException {
		ModelConverterOptions options = new ModelConverterOptions();
		for (int i = 1; i < args.length; i++) {
			options.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
		}
		ModelConverterI converter = new ModelerToFunctionConverterProvider().getModelConverter();
		try {
			converter.convert(readModel(Files.readString(Path.of(args[0]))), options).forEach(System.out::println);
		} catch (ModelConverterException e) {
			System.out.println(e.getMessage());
			System.exit(1);
		}
		converter.getMessages().forEach(message -> System.out.println("message: " + message));
	}

	/**
	 * Reads the beans of a model, one statement a line, # starts a comment:
	 * module name qualified-namespace, element definition-code name, option element code value,
	 * link element code target [code value]...
	 */
	public static List<Object> readModel(String model) {
		List<Object> beans = new ArrayList<>();
		Map<String, ElementBean> elements = new HashMap<>();
		ModuleBean module = null;
		for (String line : model.split("\n")) {
			String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
			switch (words[0]) {
				case "" -> {
				}
				case "module" -> {
					module = new ModuleBean(words[1]);
					beans.add(new NamespaceBean(module, words[2]));
				}
				case "element" -> {
					ElementBean element = new ElementBean(() -> words[1], words[2], module);
					elements.put(words[2], element);
					beans.add(element);
				}
				case "option" -> element(elements, words[1]).addOptionValue(new OptionValueBean(definition(words[2]), words[3]));
				case "link" -> {
					LinkOptionValueBean link = new LinkOptionValueBean(definition(words[2]), element(elements, words[1]), element(elements, words[3]));
					for (int i = 4; i + 1 < words.length; i += 2) {
						link.addOptionValue(new OptionValueBean(definition(words[i]), words[i + 1]));
					}
				}
				default -> throw new ModelConverterException("Unknown statement: " + line);
			}
		}
		return beans;
	}

	private static OptionDefinitionI definition(String code) {
		return () -> code;
	}

	private static ElementBean element(Map<String, ElementBean> elements, String name) {
		if (!elements.containsKey(name)) {
			throw new ModelConverterException("Unknown element: " + name);
		}
		return elements.get(name);
	}
}
