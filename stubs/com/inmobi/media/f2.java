// Stand-in for an InMobi SDK internal (the ad loader): keeps each call made through it, in order, for a test to read.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class f2 {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void b(c5 logger, String text, boolean flag, s1 request) {
        CALLS.add(new Object[] {"b", logger, text, flag, request});
    }

    public static void a(d2 target, c5 logger) {
        recorded.add(new Object[] {"a", target, logger});
    }
}
