/*
 * Passes 16 as both the appearance and the mask, which sets exactly those bits and leaves all
 * others unchanged.
 */
package app.compat2;

public final class SetLightNavigationBarsHelper {
    public static void setLightNavigationBars(android.view.WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
