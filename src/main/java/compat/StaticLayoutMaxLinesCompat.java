/*
 * Caps the number of lines a StaticLayout builder will lay out.
 */
package compat;

import android.text.StaticLayout;

public final class StaticLayoutMaxLinesCompat {
    public static void setMaxLinesCompat(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }
}
