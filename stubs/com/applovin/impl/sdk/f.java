// Stand-in for an AppLovin SDK internal (the SDK's event reporter): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(a source, String name, String value) {
        CALLS.add(new Object[] {"OooO00o", source, name, value});
    }

    /** A source of reported events; only its type is used. */
    public static class a {
    }
}
