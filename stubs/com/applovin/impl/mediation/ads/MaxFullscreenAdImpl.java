// Stand-in for an AppLovin SDK internal (the MAX full-screen ad implementation): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import com.applovin.impl.mediation.d_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaxFullscreenAdImpl {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0oO(MaxFullscreenAdImpl target) {
        target.calls.add(new Object[] {"OooO0oO"});
    }
    public static void OooO0O0(MaxFullscreenAdImpl target, String adUnitId) {
        target.calls.add(new Object[] {"OooO0O0", adUnitId});
    }
    public static void OooO0Oo(MaxFullscreenAdImpl target, Activity activity, d_2.a listener) {
        target.calls.add(new Object[] {"OooO0Oo", activity, listener});
    }

    public static void OooO0o(MaxFullscreenAdImpl target) {
        recorded.add(new Object[] {"OooO0o", target});
    }
    public static void OooO0OO(MaxFullscreenAdImpl target, String value) {
        target.calls.add(new Object[] {"OooO0OO", value});
    }
}
