/*
 * Holds one option set for matching five shape keys while reading JSON.
 */
package parser;

import json.JsonReader;

public final class ShapeKeys {
    public static final JsonReader.JsonReaderOptions NAMES_SHAPE = JsonReader.JsonReaderOptions.of("nm", "p", "s", "hd", "d");
}
