// Stand-in for an AppLovin SDK internal (a mediation task): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class f {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(f target) {
        target.calls.add(new Object[] {"OooO00o"});
    }
    public static void OooO0O0(f target, MaxErrorImpl error) {
        target.calls.add(new Object[] {"OooO0O0", error});
    }
}
