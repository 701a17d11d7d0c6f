// Stand-in for the OneSignal SDK's location controller: what the location timeout runs on it is recorded, in order, for a test to read.
package com.onesignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class o0OoOo0 {
    /** What was run on this class, in order: the step name, then its argument if any. */
    public static final List<Object[]> recorded = Collections.synchronizedList(new ArrayList<>());
    /** The value the timeout hands back to OooO0oO(Object). */
    public static Object OooO0oO;

    private o0OoOo0() {
    }

    public static void OooO0OO() {
        recorded.add(new Object[] {"OooO0OO"});
    }

    public static void OooO0oO(Object value) {
        recorded.add(new Object[] {"OooO0oO", value});
    }
}
