// Stand-in for an internal of the InMobi SDK: keeps each step run on it, in order, for a test to read.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;

public class ja {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void a(ja target) {
        target.calls.add(new Object[] {"a"});
    }
    public static void a(ja target, h6 event, JSONObject payload) {
        target.calls.add(new Object[] {"a", event, payload});
    }
}
