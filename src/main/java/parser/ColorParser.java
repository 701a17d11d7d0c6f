/*
 * Reads a color from three or four numbers, either bare or wrapped in a JSON array, and returns it
 * as a packed ARGB int.
 */
package parser;

import android.graphics.Color;

import java.io.IOException;

import json.JsonReader;

public final class ColorParser implements ValueParser {
    public static final ColorParser INSTANCE = new ColorParser();

    @Override
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        double alpha;
        // Peek code 1 marks an opening array, so the matching `endArray` is only consumed when
        // this flag is set.
        boolean z = jsonReader.peek() == 1;
        if (z) {
            jsonReader.beginArray();
        }
        double nextDouble = jsonReader.nextDouble();
        double nextDouble2 = jsonReader.nextDouble();
        double nextDouble3 = jsonReader.nextDouble();
        // A fourth value is read only when the next token has peek code 7; otherwise alpha starts
        // at 1.0.
        if (jsonReader.peek() == 7) {
            alpha = jsonReader.nextDouble();
        } else {
            alpha = 1.0d;
        }
        if (z) {
            jsonReader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255
        if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
            nextDouble *= 255.0d;
            nextDouble2 *= 255.0d;
            nextDouble3 *= 255.0d;
            // Alpha is scaled only when it is also in 0..1. For example, [1, 0.5, 0] gives red
            // 255, green 127 (127.5 truncated) and blue 0, with the default alpha becoming 255.
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        // The int casts truncate toward zero rather than round.
        return Color.argb((int) alpha, (int) nextDouble, (int) nextDouble2, (int) nextDouble3);
    }
}
