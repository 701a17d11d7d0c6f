/*
 * Sets the given bundle as the extras on a content-info builder.
 */
package app.compat2;

public final class ContentInfoExtrasHelper {
    public static void setExtras(android.view.ContentInfo.Builder builder, android.os.Bundle bundle) {
        builder.setExtras(bundle);
    }
}
