/*
 * Reads component three of a Color, which is alpha in RGB models.
 */
package app.platform;

import android.graphics.Color;

/** Small isolated helper. */
public final class ColorAlphaHelper {
    public static float getAlpha(Color c) {
        return c.getComponent(3);
    }
}
