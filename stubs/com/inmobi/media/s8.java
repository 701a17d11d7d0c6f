// Stand-in for an internal of the InMobi SDK: keeps each call made through it, in order, for a test to read.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class s8 {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void a(i8 view, j8 state) {
        CALLS.add(new Object[] {"a", view, state});
    }
}
