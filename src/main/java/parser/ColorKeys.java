/*
 * Holds prebuilt option sets for matching the JSON key "ef", and the keys "ty" and "v", while
 * reading.
 */
package parser;

import json.JsonReader;

public final class ColorKeys {
    public static final JsonReader.JsonReaderOptions NAMES_EF = JsonReader.JsonReaderOptions.of("ef");
    public static final JsonReader.JsonReaderOptions NAMES_TY_V = JsonReader.JsonReaderOptions.of("ty", "v");
}
