/*
 * Reads component zero of a Color, which is red in RGB models.
 */
package app.platform;

import android.graphics.Color;

/** Small isolated helper. */
public final class ColorRedHelper {
    public static float getRed(Color c) {
        return c.getComponent(0);
    }
}
