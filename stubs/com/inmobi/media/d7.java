// Stand-in for an internal of the InMobi SDK: keeps each step run on it, in order, for a test to read.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class d7 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void a(d7 target) {
        target.calls.add(new Object[] {"a"});
    }
    public static void d(d7 target) {
        target.calls.add(new Object[] {"d"});
    }
    public static void e(d7 target) {
        target.calls.add(new Object[] {"e"});
    }
    public static void b(d7 target) {
        target.calls.add(new Object[] {"b"});
    }
}
