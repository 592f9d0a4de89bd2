// Stand-in for the generator host's API: what the host loads a model converter plug-in through.
package org.jenerateit.modelconverter;

public interface ModelConverterProviderI {

	ModelConverterI getModelConverter();
}
