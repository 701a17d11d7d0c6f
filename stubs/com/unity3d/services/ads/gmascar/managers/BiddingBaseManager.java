// Stand-in for an internal of the Unity Ads SDK: keeps each step run on it, in order, for a test to read.
package com.unity3d.services.ads.gmascar.managers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BiddingBaseManager {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(BiddingBaseManager target) {
        target.calls.add(new Object[] {"OooO00o"});
    }

    public static void OooO0OO(BiddingBaseManager target, com.unity3d.services.ads.gmascar.models.BiddingSignals signals) {
        recorded.add(new Object[] {"OooO0OO", target, signals});
    }
}
