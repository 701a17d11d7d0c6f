// Stand-in for an IronSource SDK internal (a web controller): the web view its scripts run in.
package com.ironsource;

import android.webkit.WebView;

public class dc {
    public WebView OooO0OO;

    public dc(WebView webView) {
        this.OooO0OO = webView;
    }
}
