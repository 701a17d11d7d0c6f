// Stand-in for an InMobi SDK internal: only its type is used by the app, and what is run on it is recorded.
package com.inmobi.media;

public class f2$b$a {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());


    public static void a(android.webkit.WebView webView) {
        recorded.add(new Object[] {"a", webView});
    }
}
