// Stand-in for an AppLovin SDK internal (a full-screen ad presenter): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.adview.activity.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e {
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
}
