// Stand-in for an AppLovin SDK internal (a utility with callbacks): keeps each call made through it, in order, for a test to read.
package com.applovin.impl.sdk.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class u {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0OO(u.a callback) {
        CALLS.add(new Object[] {"OooO0OO", callback});
    }

    public static void OooO0o0(u.a callback) {
        CALLS.add(new Object[] {"OooO0o0", callback});
    }

    public static void OooO00o(android.content.Context context, String value) {
        CALLS.add(new Object[] {"OooO00o", context, value});
    }

    /** A callback the utility is handed. */
    public interface a {
    }
}
