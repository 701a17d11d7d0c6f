// Stand-in for an AppLovin SDK internal (an SDK task): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(b target) {
        target.calls.add(new Object[] {"OooO00o"});
    }
    public static void OooO0Oo(b target) {
        target.calls.add(new Object[] {"OooO0Oo"});
    }
}
