// Stand-in for a Chartboost SDK internal (the asset cache): keeps each call made through it, in order, for a test to read.
package com.chartboost.sdk.impl;

import cache.CacheEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class db {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void b(CacheEntry entry) {
        CALLS.add(new Object[] {"b", entry});
    }

}
