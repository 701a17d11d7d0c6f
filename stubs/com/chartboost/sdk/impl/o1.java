// Stand-in for a Chartboost SDK internal (the banner callback dispatcher): keeps each call made through it, in order, for a test to read.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class o1 {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void b(BannerCallback callback, Banner ad) {
        CALLS.add(new Object[] {"b", callback, ad});
    }

}
