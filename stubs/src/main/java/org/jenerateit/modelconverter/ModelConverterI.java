// Stand-in for the generator host's API: the conversion call the host makes on a model converter.
package org.jenerateit.modelconverter;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface ModelConverterI {

	Set<Object> convert(Collection<?> modelElements, ModelConverterOptions options);

	/** The messages recorded during the last conversion. */
	List<String> getMessages();
}
