/*
 * Sets where a StaticLayout builder truncates text that does not fit, passing the TruncateAt value
 * unchanged.
 */
package app.compat;

import android.text.StaticLayout;
import android.text.TextUtils;

/** Small isolated helper. */
public final class TextEllipsizeHelper {
    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt attr) {
        builder.setEllipsize(attr);
    }
}
