// Stand-in for the generator host's API: the options the host hands to a converter, string keys and values.
package org.jenerateit.modelconverter;

import java.util.LinkedHashMap;

@SuppressWarnings("serial")
public class ModelConverterOptions extends LinkedHashMap<String, String> {
}
