// Stand-in for an AppLovin SDK internal (a mediation task): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.b.g;
import com.applovin.impl.mediation.b.h;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(b target, h ad, g.a listener) {
        target.calls.add(new Object[] {"OooO00o", ad, listener});
    }
}
