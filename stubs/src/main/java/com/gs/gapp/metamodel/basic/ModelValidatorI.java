// Stand-in for the generator's metamodel: the validator's message, of which the converters use the text.
package com.gs.gapp.metamodel.basic;

public interface ModelValidatorI {

	class Message {

		private final String message;

		public Message(String message) {
			this.message = message;
		}

		public String getMessage() {
			return message;
		}
	}
}
