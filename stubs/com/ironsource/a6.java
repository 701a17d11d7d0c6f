// Stand-in for the IronSource SDK's web-view holder: its web view and its id.
package com.ironsource;

import android.webkit.WebView;

public class a6 {
    public WebView OooO0OO_4;
    public String OooO0o0;

    public a6(WebView webView, String id) {
        this.OooO0OO_4 = webView;
        this.OooO0o0 = id;
    }
}
