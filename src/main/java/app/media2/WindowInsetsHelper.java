/*
 * Turns on light status bar appearance. The flag is passed as both value and mask, so other
 * appearance bits stay unchanged.
 */
package app.media2;

import android.view.WindowInsetsController;

/** Small isolated helper. */
public final class WindowInsetsHelper {
    public static void applyBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
