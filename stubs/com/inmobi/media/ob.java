// Stand-in for an InMobi SDK internal (an event reporter): keeps each call made through it, in order, for a test to read.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ob {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void b(String event, Map values) {
        CALLS.add(new Object[] {"b", event, values});
    }

}
