// Stand-in for a renamed web library's helper (package app.web): the web view it is attached to.
package app.web;

import android.webkit.WebView;

public class WebHelper {
    public WebView webView;

    public static void attach(WebHelper helper, WebView webView) {
        helper.webView = webView;
    }
}
