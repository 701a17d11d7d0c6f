// Stand-in for an AppLovin SDK internal (the SDK core's deferred steps): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class af {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(n sdk) {
        CALLS.add(new Object[] {"OooO00o", sdk});
    }
    public static void OooO0O0(n sdk) {
        CALLS.add(new Object[] {"OooO0O0", sdk});
    }
}
