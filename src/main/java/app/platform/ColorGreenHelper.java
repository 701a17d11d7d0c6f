/*
 * Reads component one of a Color, which is green in RGB models.
 */
package app.platform;

import android.graphics.Color;

/** Small isolated helper. */
public final class ColorGreenHelper {
    public static float getGreen(Color c) {
        return c.getComponent(1);
    }
}
