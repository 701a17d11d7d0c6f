// Stand-in for an internal of the InMobi SDK: keeps each step run on it, in order, for a test to read.
package com.inmobi.ads.controllers;

import com.inmobi.media.sb;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class e {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO(e target, Map values) {
        target.calls.add(new Object[] {"OooO", values});
    }
    public static void OooO0O0(e target, String value) {
        target.calls.add(new Object[] {"OooO0O0", value});
    }
    public static void OooOO0(e target, sb state) {
        target.calls.add(new Object[] {"OooOO0", state});
    }
    public static void OooO0o0(e target) {
        target.calls.add(new Object[] {"OooO0o0"});
    }
    public static void OooOO0O(e target) {
        target.calls.add(new Object[] {"OooOO0O"});
    }
    public static void OooO0oo(e target, Map values) {
        target.calls.add(new Object[] {"OooO0oo", values});
    }

    public static void OooO0oO(e target, com.inmobi.ads.InMobiAdRequestStatus status) {
        recorded.add(new Object[] {"OooO0oO", target, status});
    }
}
