// Stand-in for an InMobi SDK internal (a callback of the ad unit controller): keeps each call made through it, in order, for a test to read.
package com.inmobi.ads.controllers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a$k {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void b(a controller, WeakReference reference) {
        CALLS.add(new Object[] {"b", controller, reference});
    }

}
