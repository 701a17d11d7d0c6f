// Stand-in for an AppLovin SDK internal (a full-screen ad presenter): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.adview.activity.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO(b target) {
        target.calls.add(new Object[] {"OooO"});
    }
    public static void OooOO0(b target) {
        target.calls.add(new Object[] {"OooOO0"});
    }
    public static void OooO0oo(b target) {
        target.calls.add(new Object[] {"OooO0oo"});
    }
}
