// Stand-in for the modeler's model beans: an element of the model, with its options, its links and the links that target it.
package com.gs.vd.modeler.function;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.OptionDefinitionI;

import java.util.ArrayList;
import java.util.List;

public class ElementBean extends OptionValuesBean {

	private final ElementDefinitionI elementDefinition;

	private final String name;

	private final ModuleBean owningModule;

	final List<LinkOptionValueBean> linkOptionValues = new ArrayList<>();

	final List<LinkOptionValueBean> targetedLinkOptionValues = new ArrayList<>();

	public ElementBean(ElementDefinitionI elementDefinition, String name, ModuleBean owningModule) {
		this.elementDefinition = elementDefinition;
		this.name = name;
		this.owningModule = owningModule;
	}

	public ElementDefinitionI getElementDefinition() {
		return elementDefinition;
	}

	public String getName() {
		return name;
	}

	public ModuleBean getOwningModule() {
		return owningModule;
	}

	public List<LinkOptionValueBean> getLinkOptionValues() {
		return linkOptionValues;
	}

	/** The links whose code is one of the given definitions' codes. */
	public List<LinkOptionValueBean> getLinkOptionValues(OptionDefinitionI... linkDefinitions) {
		return linkOptionValues.stream().filter(linkValue -> hasCode(linkValue.getLinkOptionDefinition(), linkDefinitions)).toList();
	}

	public LinkOptionValueBean getLinkOptionValue(OptionDefinitionI linkDefinition) {
		return getLinkOptionValues(linkDefinition).stream().findFirst().orElse(null);
	}

	/** The first link of the given definition that another element has to this one. */
	public LinkOptionValueBean getTargetedLinkOptionValue(OptionDefinitionI linkDefinition) {
		return targetedLinkOptionValues.stream().filter(linkValue -> hasCode(linkValue.getLinkOptionDefinition(), linkDefinition)).findFirst().orElse(null);
	}
}
