// Stand-in for a Chartboost SDK internal (the rewarded-ad callback dispatcher): keeps each call made through it, in order, for a test to read.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class m9 {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void b(RewardedCallback callback, Rewarded ad) {
        CALLS.add(new Object[] {"b", callback, ad});
    }

    public static void c(RewardedCallback callback, Rewarded ad) {
        CALLS.add(new Object[] {"c", callback, ad});
    }

    public static void a(com.chartboost.sdk.callbacks.RewardedCallback callback, com.chartboost.sdk.ads.Rewarded ad) {
        recorded.add(new Object[] {"a", callback, ad});
    }
}
