// Stand-in for an AppLovin SDK internal (a native ad view binder): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation.nativeAds.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(c target) {
        target.calls.add(new Object[] {"OooO00o"});
    }
}
