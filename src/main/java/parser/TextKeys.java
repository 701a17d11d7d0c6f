/*
 * Holds option sets for matching the four font keys, and the single key "a", while reading JSON.
 */
package parser;

import json.JsonReader;

public final class TextKeys {
    public static final JsonReader.JsonReaderOptions NAMES_FONT = JsonReader.JsonReaderOptions.of("fc", "sc", "sw", "t");
    public static final JsonReader.JsonReaderOptions NAME_A = JsonReader.JsonReaderOptions.of("a");
}
