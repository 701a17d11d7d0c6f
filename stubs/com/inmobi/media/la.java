// Stand-in for the InMobi SDK's rendering view: the log helpers only print it.
package com.inmobi.media;

public class la {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public static void a(la target) {
        recorded.add(new Object[] {"a", target});
    }

    public static void c(la target) {
        recorded.add(new Object[] {"c", target});
    }
}
