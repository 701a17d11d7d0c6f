// Stand-in for an AppLovin SDK internal (an ad tracker): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(b target, String value, Runnable action) {
        target.calls.add(new Object[] {"OooO00o", value, action});
    }
    public static void OooO0Oo(b target) {
        target.calls.add(new Object[] {"OooO0Oo"});
    }
    public static void OooO0o(b target, String value) {
        target.calls.add(new Object[] {"OooO0o", value});
    }

    public static void OooO0O0(b target, android.webkit.WebView webView) {
        recorded.add(new Object[] {"OooO0O0", target, webView});
    }

    public static void OooO0oO(b target, android.view.View view, java.util.List views) {
        recorded.add(new Object[] {"OooO0oO", target, view, views});
    }
}
