// Stand-in for the generator host's API: the failure a converter reports to the host.
package org.jenerateit.modelconverter;

@SuppressWarnings("serial")
public class ModelConverterException extends RuntimeException {

	public ModelConverterException(String message) {
		super(message);
	}
}
