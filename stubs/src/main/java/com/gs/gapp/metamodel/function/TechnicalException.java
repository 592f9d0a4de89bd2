// Stand-in for the generator's function metamodel: a technical exception.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;

public class TechnicalException extends ExceptionType {

	public TechnicalException(String name) {
		super(name);
	}
}
