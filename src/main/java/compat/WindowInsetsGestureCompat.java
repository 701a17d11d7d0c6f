/*
 * Sets the system gesture insets on a WindowInsets builder, changing the builder in place.
 */
package compat;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsGestureCompat {
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
