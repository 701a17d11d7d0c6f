/*
 * Sets the tappable element insets on a WindowInsets builder, changing the builder in place.
 */
package compat;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsTappableCompat {
    public static void applyTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
