/*
 * Sets the given insets as the mandatory system gesture insets on the window-insets builder.
 */
package app.compat2;

public final class MandatoryGestureInsetsHelper {
    public static void setMandatorySystemGestureInsets(android.view.WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
