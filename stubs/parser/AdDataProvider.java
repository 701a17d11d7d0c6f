// Stand-in for the animation library's float parser copy (package parser): a number, or the first of an array, times scale.
package parser;

import java.io.IOException;

import json.JsonReader;

public final class AdDataProvider implements ValueParser {
    public static final AdDataProvider INSTANCE = new AdDataProvider();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return (float) (readNumber(reader) * scale);
    }

    static double readNumber(JsonReader reader) throws IOException {
        if (reader.peek() != 1) {
            return reader.nextDouble();
        }
        reader.beginArray();
        double value = reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
