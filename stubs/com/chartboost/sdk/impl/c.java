// Stand-in for a Chartboost SDK internal: keeps each step run through it, in order, for a test to read.
package com.chartboost.sdk.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void a(c target) {
        CALLS.add(new Object[] {"a", target});
    }
}
