// Stand-in for an AppLovin SDK internal (an SDK task): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ae {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0OO(ae target) {
        target.calls.add(new Object[] {"OooO0OO"});
    }
    public static void OooO0Oo(ae target, String value) {
        target.calls.add(new Object[] {"OooO0Oo", value});
    }
}
