// Stand-in for an AppLovin SDK internal (a full-screen ad presenter): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.adview.activity.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO(e target) {
        target.calls.add(new Object[] {"OooO"});
    }
    public static void OooOO0O(e target) {
        target.calls.add(new Object[] {"OooOO0O"});
    }
    public static void OooOO0o(e target) {
        target.calls.add(new Object[] {"OooOO0o"});
    }

    public static void OooOO0(e target) {
        recorded.add(new Object[] {"OooOO0", target});
    }

    public void tj() {
        recorded.add(new Object[] {"tj", this});
    }

    public void te() {
        recorded.add(new Object[] {"te", this});
    }
}
