// Stand-in for an AppLovin SDK internal (the MAX banner view implementation): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaxAdViewImpl {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0Oo(MaxAdViewImpl target, com.applovin.impl.mediation.b.b ad) {
        target.calls.add(new Object[] {"OooO0Oo", ad});
    }
}
