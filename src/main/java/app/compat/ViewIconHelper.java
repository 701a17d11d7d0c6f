/*
 * Forwards two independent platform setters: the scroll indicator flags a view shows, and the
 * blending mode used when tinting an icon.
 */
package app.compat;

import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.view.View;

/** Small isolated helper (Java). */
public final class ViewIconHelper {
    public static void setScrollIndicators(int attr, View host) {
        host.setScrollIndicators(attr);
    }

    public static void setIconTintMode(Icon attr, PorterDuff.Mode tintMode) {
        attr.setTintMode(tintMode);
    }
}
