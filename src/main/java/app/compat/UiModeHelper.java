/*
 * Looks up the UiModeManager system service from the application context and returns it typed as
 * Object.
 */
package app.compat;

import android.app.Application;
import android.app.UiModeManager;

/** Small isolated helper. */
public final class UiModeHelper {
    public static Object getUiModeManager(Application appContext) {
        return appContext.getSystemService(UiModeManager.class);
    }
}
