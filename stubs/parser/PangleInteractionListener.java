// Stand-in for the animation library's point parser copy (package parser): [x, y(, z)] (or x, y inside an open array) times scale.
package parser;

import android.graphics.PointF;

import java.io.IOException;

import json.JsonReader;

public final class PangleInteractionListener implements ValueParser {
    public static final PangleInteractionListener INSTANCE = new PangleInteractionListener();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        // Only arrays and bare numbers are read here, unlike Lottie's point parser, which also
        // takes an {x, y} object.
        boolean wrapped = reader.peek() == 1;
        if (wrapped) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Unwrapped values sit in the caller's open array: a third component (z) is skipped either way.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (wrapped) {
            reader.endArray();
        }
        return new PointF(x * scale, y * scale);
    }
}
