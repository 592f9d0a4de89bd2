/*
 * Keeps each converter message as a format template on an enum constant: getMessage fills the %s
 * slots in order with String.format, and the inner MessageBuilder, bound to the constant that made
 * it, stores the parameters for build to pass to that same getMessage.
 */
package com.gs.vd.modeler.converter.base;

import com.gs.gapp.metamodel.basic.ModelValidatorI;

/**
 * The messages of the modeler converters. Each text takes its parameters in the order given.
 */
public enum ModelerConverterMessages {

	ERROR_UNKNOWN_OPTION_TYPE("The value '%s' of the option '%s' is unknown to the converter %s"),
	ERROR_UNKNOWN_OPTION("The option '%s' is unknown to the converter %s"),
	ERROR_UNKNOWN_LINK("The link '%s' is unknown to the converter %s"),
	ERROR_REQUIRED_LINK_VALUE("The required link %s is missing on the element '%s'");

	private final String text;

	private ModelerConverterMessages(String text) {
		this.text = text;
	}

	public ModelValidatorI.Message getMessage(Object... parameters) {
		return new ModelValidatorI.Message(String.format(text, parameters));
	}

	public MessageBuilder getMessageBuilder() {
		return new MessageBuilder();
	}

	public class MessageBuilder {

		/**
		 * Without a parameters call, build formats with no arguments, and String.format then
		 * throws on any %s in the text.
		 */
		private Object[] parameters = {};

		public MessageBuilder parameters(Object... parameters) {
			this.parameters = parameters;
			return this;
		}

		public ModelValidatorI.Message build() {
			return getMessage(parameters);
		}
	}
}
