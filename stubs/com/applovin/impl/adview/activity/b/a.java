// Stand-in for an AppLovin SDK internal (the full-screen ad presenter base: its deferred steps on the SDK core): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.adview.activity.b;

import com.applovin.impl.adview.n;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(n sdk, Runnable step) {
        CALLS.add(new Object[] {"OooO00o", sdk, step});
    }
    public static void OooO0o(n sdk, Runnable step) {
        CALLS.add(new Object[] {"OooO0o", sdk, step});
    }
}
