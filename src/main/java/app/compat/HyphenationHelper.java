/*
 * Passes a hyphenation frequency value straight to a StaticLayout builder before the layout is
 * built.
 */
package app.compat;

import android.text.StaticLayout;

/** Small isolated helper (Java). */
public final class HyphenationHelper {
    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int attr) {
        builder.setHyphenationFrequency(attr);
    }
}
