// Stand-in for an internal of the Chartboost SDK: keeps each call made through it, in order, for a test to read.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class u9 {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void a(StartCallback callback, StartError error) {
        CALLS.add(new Object[] {"a", callback, error});
    }
}
