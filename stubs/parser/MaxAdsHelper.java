// Stand-in for the animation library's keyframes parser copy (package parser): reads an animated property {"k": ...} into its values.
package parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import composition.ParseContext;
import json.JsonReader;

public final class MaxAdsHelper {
    private static final int BEGIN_ARRAY = 1;
    private static final int BEGIN_OBJECT = 3;
    private static final int STRING = 6;
    private static final int NUMBER = 7;

    private MaxAdsHelper() {
    }

    /**
     * "k" holds one static value or a list of keyframe objects whose start value "s" is kept; an
     * expression (a string) gives no values. multiDimensional is the caller's hint that values have
     * several components; the value parser reads them.
     */
    public static List<Object> parseKeyframes(JsonReader reader, ParseContext context, float scale, ValueParser parser, boolean multiDimensional) throws IOException {
        List<Object> values = new ArrayList<>();
        if (reader.peek() == STRING) {
            // No warning is added to the context here, unlike Lottie, which records that
            // expressions are not supported before returning the empty list.
            reader.skipValue();
            return values;
        }
        reader.beginObject();
        // Only each keyframe's start value "s" is kept, unlike Lottie, which builds keyframes with
        // end values, times and interpolators.
        while (reader.hasNext()) {
            if (!reader.nextName().equals("k")) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() != BEGIN_ARRAY) {
                values.add(parser.parse(reader, scale));
                continue;
            }
            reader.beginArray();
            if (reader.peek() == NUMBER) {
                values.add(parser.parse(reader, scale));
            } else {
                while (reader.hasNext()) {
                    if (reader.peek() != BEGIN_OBJECT) {
                        reader.skipValue();
                        continue;
                    }
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.nextName().equals("s")) {
                            values.add(parser.parse(reader, scale));
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                }
            }
            reader.endArray();
        }
        reader.endObject();
        return values;
    }
}
