/*
 * Looks up the NotificationManager system service from a context and returns it typed as a plain
 * Object. Separately, it sets a ColorStateList as an Icon's tint.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Icon;

/** Small isolated helper (Java). */
public final class NotificationTintHelper {
    public static Object getNotificationManager(
            Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void setIconTint(Icon attr, ColorStateList tintList) {
        attr.setTintList(tintList);
    }
}
