// Stand-in for an internal of the Vungle SDK: keeps each call made through it, in order, for a test to read.
package com.vungle.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OooOO0_2$OooO00o {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0o(OooOO0_2 ad) {
        CALLS.add(new Object[] {"OooO0o", ad});
    }

    public static void OooO0Oo(OooOO0_2 target) {
        recorded.add(new Object[] {"OooO0Oo", target});
    }
}
