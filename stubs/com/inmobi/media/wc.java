// Stand-in for an InMobi SDK internal: keeps each step run through it, in order, for a test to read.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class wc {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void a(wc target) {
        CALLS.add(new Object[] {"a", target});
    }
}
