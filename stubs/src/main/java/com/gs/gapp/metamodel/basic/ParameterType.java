// Stand-in for the generator's metamodel: the direction of a parameter.
package com.gs.gapp.metamodel.basic;

public enum ParameterType {
	IN, OUT
}
