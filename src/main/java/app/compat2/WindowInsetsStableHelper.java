/*
 * Sets the given insets as the stable insets on the window-insets builder.
 */
package app.compat2;

public final class WindowInsetsStableHelper {
    public static void setStableInsets(android.view.WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }
}
