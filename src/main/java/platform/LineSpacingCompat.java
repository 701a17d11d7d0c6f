/*
 * Sets a StaticLayout builder's extra spacing (add) and its line-height multiplier.
 */
package platform;

import android.text.StaticLayout;

public final class LineSpacingCompat {
    public static void setLineSpacing(StaticLayout.Builder builder, float add, float multiplier) {
        builder.setLineSpacing(add, multiplier);
    }
}
