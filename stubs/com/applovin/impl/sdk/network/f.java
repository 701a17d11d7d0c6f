// Stand-in for an AppLovin SDK internal (the postback service): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class f {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(f target, h request, AppLovinPostbackListener listener) {
        target.calls.add(new Object[] {"OooO00o", request, listener});
    }

    public static void OooO0OO(f target) {
        recorded.add(new Object[] {"OooO0OO", target});
    }
}
