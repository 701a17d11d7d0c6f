// Stand-in for the animation-JSON parser copy (package parser): reads one value of a known kind from a JsonReader.
package parser;

import java.io.IOException;

import json.JsonReader;

public interface ValueParser {
    /** scale multiplies values that are lengths; parsers of other kinds ignore it. */
    Object parse(JsonReader reader, float scale) throws IOException;
}
