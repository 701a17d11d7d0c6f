// Stand-in for an AppLovin SDK internal (the bundled media engine's listener set): keeps each step run on it, in order, for a test to read.
package com.applovin.exoplayer2.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class w {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(w target, w.b event) {
        target.calls.add(new Object[] {"OooO00o", event});
    }

    /** One event sent to each listener of the set. */
    public interface b {
    }
}
