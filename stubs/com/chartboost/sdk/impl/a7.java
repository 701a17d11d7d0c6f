// Stand-in for an internal of the Chartboost SDK: keeps each call made through it, in order, for a test to read.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a7 {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void a(InterstitialCallback callback, Interstitial ad) {
        CALLS.add(new Object[] {"a", callback, ad});
    }
    public static void b(InterstitialCallback callback, Interstitial ad) {
        CALLS.add(new Object[] {"b", callback, ad});
    }
    public static void c(InterstitialCallback callback, Interstitial ad) {
        CALLS.add(new Object[] {"c", callback, ad});
    }
}
