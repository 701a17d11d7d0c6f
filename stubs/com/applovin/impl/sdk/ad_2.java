// Stand-in for an AppLovin SDK internal: keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ad_2 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0O0(ad_2 target, WeakReference reference) {
        target.calls.add(new Object[] {"OooO0O0", reference});
    }

}
