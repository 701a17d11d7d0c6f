// Stand-in for a Vungle SDK internal (a banner ad's callback): keeps each call made through it, in order, for a test to read.
package com.vungle.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooOO0O_2$OooO0O0 {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(OooOO0O_2 ad) {
        CALLS.add(new Object[] {"OooO00o", ad});
    }

    public static void OooO0o(OooOO0O_2 target) {
        recorded.add(new Object[] {"OooO0o", target});
    }

    public static void OooO0OO(OooOO0O_2 target) {
        recorded.add(new Object[] {"OooO0OO", target});
    }

    public static void OooO0o0(OooOO0O_2 target) {
        recorded.add(new Object[] {"OooO0o0", target});
    }
}
