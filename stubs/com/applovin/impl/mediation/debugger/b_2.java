// Stand-in for an AppLovin SDK internal (the mediation debugger): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation.debugger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b_2 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0O0(b_2 target) {
        target.calls.add(new Object[] {"OooO0O0"});
    }

    public void showMediationDebugger() {
        calls.add(new Object[] {"showMediationDebugger"});
    }
}
