/*
 * Registers the given MIME types on the view and passes null as the listener.
 */
package app.compat2;

public final class ViewReceiveContentHelper {
    public static void applyReceiveContentMimeTypes(android.view.View view, String[] strArr) {
        view.setOnReceiveContentListener(strArr, null);
    }
}
