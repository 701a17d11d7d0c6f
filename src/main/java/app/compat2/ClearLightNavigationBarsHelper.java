/*
 * Passes appearance 0 under mask 16, which clears only the bits in the mask and leaves all other
 * appearance bits unchanged.
 */
package app.compat2;

public final class ClearLightNavigationBarsHelper {
    public static void clearLightNavigationBars(android.view.WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
