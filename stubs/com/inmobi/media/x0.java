// Stand-in for an InMobi SDK internal: only its type is used by the app, and what is run on it is recorded.
package com.inmobi.media;


public class x0 {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());


    public static void c(String value) {
        recorded.add(new Object[] {"c", value});
    }

    public static void b(f asset, String url) {
        recorded.add(new Object[] {"b", asset, url});
    }
}
