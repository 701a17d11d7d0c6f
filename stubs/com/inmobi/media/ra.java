// Stand-in for an InMobi SDK internal (an event tracker): keeps each step run on it, in order, for a test to read.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ra {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void a(ra target, ta event) {
        target.calls.add(new Object[] {"a", event});
    }

}
