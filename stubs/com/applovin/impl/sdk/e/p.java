// Stand-in for an AppLovin SDK internal: only its type is used by the app, and what is run on it is recorded.
package com.applovin.impl.sdk.e;

public class p {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());


    public static void OooO0O0(p target) {
        recorded.add(new Object[] {"OooO0O0", target});
    }
}
