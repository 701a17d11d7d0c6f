// Stand-in for an AppLovin SDK internal (an ad web view controller): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO(b target) {
        target.calls.add(new Object[] {"OooO"});
    }
    public static void OooO0o0(b target) {
        target.calls.add(new Object[] {"OooO0o0"});
    }
    public static void OooO00o(b target) {
        target.calls.add(new Object[] {"OooO00o"});
    }
    public static void OooO0oO(b target) {
        target.calls.add(new Object[] {"OooO0oO"});
    }
    public static void OooO0oo(b target) {
        target.calls.add(new Object[] {"OooO0oo"});
    }
    public static void OooO0O0(b target, MotionEvent event) {
        target.calls.add(new Object[] {"OooO0O0", event});
    }
    public static void OooO0Oo(b target, AppLovinAd ad) {
        target.calls.add(new Object[] {"OooO0Oo", ad});
    }

    /** Web views handed over for clean-up. */
    public static final List<WebView> released = Collections.synchronizedList(new ArrayList<>());

    public static void OooOO0O(WebView webView) {
        released.add(webView);
    }
    public static void OooOO0(b target, WebView webView) {
        target.calls.add(new Object[] {"OooOO0", webView});
    }
}
