// Stand-in for an internal of the Vungle SDK: keeps each step run on it, in order, for a test to read.
package com.vungle.ads.internal.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooO00o_2 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(OooO00o_2 target) {
        target.calls.add(new Object[] {"OooO00o"});
    }
}
