/*
 * Provides two static methods that take a menu provider and a menu. Both bodies are empty, so
 * calling either one changes nothing.
 */
package app.compat2;

public final class MenuProviderHelper {
    public static void handleMenu(androidx.core.view.MenuProvider menuProvider, @androidx.annotation.NonNull android.view.Menu menu) {
    }

    public static void handleMenuAlt(androidx.core.view.MenuProvider menuProvider, @androidx.annotation.NonNull android.view.Menu menu) {
    }
}
