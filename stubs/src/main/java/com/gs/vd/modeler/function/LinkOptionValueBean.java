// Stand-in for the modeler's model beans: a link from one element to another, which may have option values of its own.
package com.gs.vd.modeler.function;

import com.gs.vd.modeler.dsl.OptionDefinitionI;

public class LinkOptionValueBean extends OptionValuesBean {

	private final OptionDefinitionI linkOptionDefinition;

	private final ElementBean owningElement;

	private final ElementBean targetElement;

	public LinkOptionValueBean(OptionDefinitionI linkOptionDefinition, ElementBean owningElement, ElementBean targetElement) {
		this.linkOptionDefinition = linkOptionDefinition;
		this.owningElement = owningElement;
		this.targetElement = targetElement;
		owningElement.linkOptionValues.add(this);
		targetElement.targetedLinkOptionValues.add(this);
	}

	public OptionDefinitionI getLinkOptionDefinition() {
		return linkOptionDefinition;
	}

	public ElementBean getOwningElement() {
		return owningElement;
	}

	public ElementBean getTargetElement() {
		return targetElement;
	}
}
