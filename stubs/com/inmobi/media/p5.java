// Stand-in for an internal of the InMobi SDK: keeps each step run on it, in order, for a test to read.
package com.inmobi.media;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class p5 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void b(p5 target) {
        target.calls.add(new Object[] {"b"});
    }
    public static void c(p5 target) {
        target.calls.add(new Object[] {"c"});
    }
    public static void d(p5 target) {
        target.calls.add(new Object[] {"d"});
    }
    public static void a(p5 target, la state, Context context) {
        target.calls.add(new Object[] {"a", state, context});
    }
    public static void e(p5 target) {
        target.calls.add(new Object[] {"e"});
    }
}
