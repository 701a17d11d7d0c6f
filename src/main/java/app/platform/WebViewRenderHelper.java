/*
 * Detaches any render process client from a WebView by setting it to null.
 */
package app.platform;

import android.webkit.WebView;

/** Small isolated helper. */
public final class WebViewRenderHelper {
    public static void clearRenderProcessClient(WebView self) {
        self.setWebViewRenderProcessClient(null);
    }
}
