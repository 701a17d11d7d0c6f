/*
 * Builds a StaticLayout from the given builder without returning the layout.
 */
package compat;

import android.text.StaticLayout;

public final class StaticLayoutBuildCompat {
    public static void buildLayout(StaticLayout.Builder builder) {
        builder.build();
    }
}
