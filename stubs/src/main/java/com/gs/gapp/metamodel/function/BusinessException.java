// Stand-in for the generator's function metamodel: an exception of the business logic.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;

public class BusinessException extends ExceptionType {

	public BusinessException(String name) {
		super(name);
	}
}
