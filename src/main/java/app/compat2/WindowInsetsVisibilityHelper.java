/*
 * Marks the inset types in the given bitmask as visible or hidden on the builder.
 */
package app.compat2;

public final class WindowInsetsVisibilityHelper {
    public static void setVisible(android.view.WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }
}
