// Stand-in for an IronSource mediation internal (a start step): keeps each step run on it, in order, for a test to read.
package com.ironsource.mediationsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooO00o_2 {
    /** What was run on this object, in order: the step name, then its argument. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    /** The object a start step runs with: this one, noted. */
    public static OooO00o_2 OooO00o(OooO00o_2 target) {
        target.calls.add(new Object[] {"OooO00o"});
        return target;
    }

    public void OooO0O0(OooO00o_2 arg) {
        calls.add(new Object[] {"OooO0O0", arg});
    }
}
