// Stand-in for an internal of the InMobi SDK: keeps each call made through it, in order, for a test to read.
package com.inmobi.ads.controllers;

import com.inmobi.media.p7;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a$e {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void a(p7 listener, a controller) {
        CALLS.add(new Object[] {"a", listener, controller});
    }
}
