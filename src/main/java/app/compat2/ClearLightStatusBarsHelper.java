/*
 * Passes appearance 0 under mask 8, which clears only that masked bit and leaves the others
 * unchanged.
 */
package app.compat2;

public final class ClearLightStatusBarsHelper {
    public static void clearLightStatusBars(android.view.WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
