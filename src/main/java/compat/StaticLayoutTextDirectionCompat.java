/*
 * Sets the text direction heuristic a StaticLayout builder uses to decide whether paragraphs run
 * left-to-right or right-to-left.
 */
package compat;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class StaticLayoutTextDirectionCompat {
    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
