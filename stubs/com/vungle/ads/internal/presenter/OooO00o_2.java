// Stand-in for an internal of the Vungle SDK: keeps each step run on it, in order, for a test to read.
package com.vungle.ads.internal.presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooO00o_2 {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(OooO00o_2 target) {
        target.calls.add(new Object[] {"OooO00o"});
    }
    public static void OooO0o0(OooO00o_2 target) {
        target.calls.add(new Object[] {"OooO0o0"});
    }
    public static void OooO0O0(OooO00o_2 target, boolean flag, String text, String extra) {
        target.calls.add(new Object[] {"OooO0O0", flag, text, extra});
    }

    public static void OooO0Oo(OooO00o_2 target) {
        recorded.add(new Object[] {"OooO0Oo", target});
    }

    public static void OooO0OO(OooO00o_2 target) {
        recorded.add(new Object[] {"OooO0OO", target});
    }
}
