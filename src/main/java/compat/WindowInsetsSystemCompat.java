/*
 * Sets the system window insets on a WindowInsets builder, changing the builder in place.
 */
package compat;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsSystemCompat {
    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
