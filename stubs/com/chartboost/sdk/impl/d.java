// Stand-in for an internal of the Chartboost SDK: keeps each call made through it, in order, for a test to read.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void a(Ad ad, AdCallback callback, String location, d source) {
        CALLS.add(new Object[] {"a", ad, callback, location, source});
    }
    public static void b(Ad ad, AdCallback callback, String location, d source) {
        CALLS.add(new Object[] {"b", ad, callback, location, source});
    }
}
