// Stand-in for an AppLovin SDK internal (a mediation debugger screen): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.n;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(a screen, n sdk, com.applovin.impl.mediation.debugger.ui.d.a listAdapter, c item) {
        CALLS.add(new Object[] {"OooO00o", screen, sdk, listAdapter, item});
    }
}
