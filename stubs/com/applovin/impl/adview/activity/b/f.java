// Stand-in for an AppLovin SDK internal (a full-screen video ad presenter): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.adview.activity.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class f {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO(f target) {
        target.calls.add(new Object[] {"OooO"});
    }
    public static void OooO0oo(f target) {
        target.calls.add(new Object[] {"OooO0oo"});
    }
    public static void OooOO0(f target) {
        target.calls.add(new Object[] {"OooOO0"});
    }
    public static void OooOO0O(f target) {
        target.calls.add(new Object[] {"OooOO0O"});
    }
    public static void OooOOO(f target) {
        target.calls.add(new Object[] {"OooOOO"});
    }
    public static void OooOOOo(f target) {
        target.calls.add(new Object[] {"OooOOOo"});
    }
    public static void OooOOO0(f target) {
        target.calls.add(new Object[] {"OooOOO0"});
    }
    public static void OooOO0o(f target) {
        target.calls.add(new Object[] {"OooOO0o"});
    }
}
