// Stand-in for an internal of the Chartboost SDK: keeps each step run on it, in order, for a test to read.
package com.chartboost.sdk.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class u8 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void a(u8 target) {
        target.calls.add(new Object[] {"a"});
    }
}
