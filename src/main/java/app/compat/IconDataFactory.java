/*
 * Builds an Icon from a byte array, with attr as the byte count read from index zero.
 */
package app.compat;

import android.graphics.drawable.Icon;

/** Small isolated helper (Java). */
public final class IconDataFactory {
    public static Icon createIconWithData(
            byte[] data,
            int attr) {
        return Icon.createWithData(data, 0, attr);
    }
}
