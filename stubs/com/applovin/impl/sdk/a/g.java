// Stand-in for an AppLovin SDK internal (an ad tracker): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class g {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO(g target) {
        target.calls.add(new Object[] {"OooO"});
    }
    public static void OooOO0(g target) {
        target.calls.add(new Object[] {"OooOO0"});
    }
    public static void OooOOO0(g target) {
        target.calls.add(new Object[] {"OooOOO0"});
    }
    public static void OooOO0O(g target) {
        target.calls.add(new Object[] {"OooOO0O"});
    }
    public static void OooOOO(g target) {
        target.calls.add(new Object[] {"OooOOO"});
    }
    public static void OooOOOo(g target) {
        target.calls.add(new Object[] {"OooOOOo"});
    }
    public static void OooOOo(g target) {
        target.calls.add(new Object[] {"OooOOo"});
    }
    public static void OooOOo0(g target) {
        target.calls.add(new Object[] {"OooOOo0"});
    }
    public static void OooOOOO(g target) {
        target.calls.add(new Object[] {"OooOOOO"});
    }

    public static void OooO0oo(g target) {
        recorded.add(new Object[] {"OooO0oo", target});
    }

    public static void OooOO0o(g target) {
        recorded.add(new Object[] {"OooOO0o", target});
    }
}
