/*
 * Sets the display cutout on a WindowInsets builder, changing the builder in place.
 */
package compat;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class WindowInsetsCutoutCompat {
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }
}
