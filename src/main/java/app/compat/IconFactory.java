/*
 * Builds an Icon that points at resource id attr in the named package, reordering the arguments
 * for the platform call.
 */
package app.compat;

import android.graphics.drawable.Icon;

/** Small isolated helper (Java). */
public final class IconFactory {
    public static Icon createIconWithResource(
            int attr,
            String packageName) {
        return Icon.createWithResource(packageName, attr);
    }
}
