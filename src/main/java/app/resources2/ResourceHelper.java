/*
 * Resolves a color resource with no theme applied, and fetches the UserManager system service as
 * an untyped Object.
 */
package app.resources2;

import android.content.Context;
import android.content.res.Resources;
import android.os.UserManager;

public final class ResourceHelper {

    public static int resolveColor(Resources resources, int colorId) {
        return resources.getColor(colorId, null);
    }

    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }
}
