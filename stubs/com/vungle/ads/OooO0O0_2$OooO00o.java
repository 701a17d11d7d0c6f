// Stand-in for an internal of the Vungle SDK: keeps each call made through it, in order, for a test to read.
package com.vungle.ads;

import aderror.AdError2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OooO0O0_2$OooO00o {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0O0(OooO0O0_2 listener, AdError2 error) {
        CALLS.add(new Object[] {"OooO0O0", listener, error});
    }

    public static void OooO0Oo(OooO0O0_2 ad) {
        CALLS.add(new Object[] {"OooO0Oo", ad});
    }

    public static void OooO0o(OooO0O0_2 ad) {
        CALLS.add(new Object[] {"OooO0o", ad});
    }

    public static void OooO0o0(OooO0O0_2 ad) {
        CALLS.add(new Object[] {"OooO0o0", ad});
    }
}
