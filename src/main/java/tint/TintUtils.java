/*
 * Tints a drawable with the given colour and does nothing when the drawable is null.
 */
package tint;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class TintUtils {
    public static void tintDrawable(@Nullable Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }
        drawable.setTint(color);
    }
}
