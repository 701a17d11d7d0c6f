// Stand-in for an AppLovin SDK internal: keeps each entry and parameter map it is handed, in order.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class r {
    public final List<Object[]> received = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(r target, a entry, Map parameters) {
        target.received.add(new Object[] {entry, parameters});
    }

    /** An entry handed to the SDK together with its parameters; only its type is used. */
    public static class a {
    }
}
