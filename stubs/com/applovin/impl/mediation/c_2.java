// Stand-in for an AppLovin SDK internal (the mediated ad loader): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c_2 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(c_2 target, com.applovin.impl.mediation.b.c ad) {
        target.calls.add(new Object[] {"OooO00o", ad});
    }
}
