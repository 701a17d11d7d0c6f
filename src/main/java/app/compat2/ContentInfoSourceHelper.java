/*
 * Sets the integer source value on the given content-info builder.
 */
package app.compat2;

public final class ContentInfoSourceHelper {
    public static void setSource(android.view.ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }
}
