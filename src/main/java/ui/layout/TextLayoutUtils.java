/*
 * Sets the text alignment on a StaticLayout builder.
 */
package ui.layout;

public final class TextLayoutUtils {
    public static void setTextAlignment(android.text.StaticLayout.Builder builder, android.text.Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }
}
