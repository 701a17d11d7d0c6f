// Stand-in for an internal of the InMobi SDK: keeps each step run on it, in order, for a test to read.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class j1 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void c(j1 target) {
        target.calls.add(new Object[] {"c"});
    }
    public static void d(j1 target) {
        target.calls.add(new Object[] {"d"});
    }
    public static void f(j1 target) {
        target.calls.add(new Object[] {"f"});
    }
    public static void h(j1 target) {
        target.calls.add(new Object[] {"h"});
    }
    public static void e(j1 target) {
        target.calls.add(new Object[] {"e"});
    }
    public static void g(j1 target) {
        target.calls.add(new Object[] {"g"});
    }
}
