// Stand-in for an AppLovin SDK internal (the bundled media engine's player view controls): keeps each step run on it, in order, for a test to read.
package com.applovin.exoplayer2.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class f {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(f target) {
        target.calls.add(new Object[] {"OooO00o"});
    }

    public void nt() {
        recorded.add(new Object[] {"nt", this});
    }
}
