// Stand-in for an AppLovin SDK internal (the native ad loader): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk.nativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(e target, AppLovinNativeAdImpl ad) {
        target.calls.add(new Object[] {"OooO00o", ad});
    }
}
