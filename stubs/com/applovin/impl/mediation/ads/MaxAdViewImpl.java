// Stand-in for an AppLovin SDK internal (the MAX banner view implementation): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaxAdViewImpl {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0Oo(MaxAdViewImpl target, com.applovin.impl.mediation.b.b ad) {
        target.calls.add(new Object[] {"OooO0Oo", ad});
    }

    public static void OooO00o(MaxAdViewImpl target) {
        recorded.add(new Object[] {"OooO00o", target});
    }

    public static void OooO0O0(MaxAdViewImpl target, com.applovin.impl.mediation.b.b info) {
        recorded.add(new Object[] {"OooO0O0", target, info});
    }
}
