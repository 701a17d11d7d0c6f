// Stand-in for an InMobi SDK internal (an ad unit controller): keeps each step run on it, in order, for a test to read.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooOOO(c target, AdMetaInfo info) {
        target.calls.add(new Object[] {"OooOOO", info});
    }

    public static void OooOOOO(c target, AdMetaInfo info) {
        target.calls.add(new Object[] {"OooOOOO", info});
    }

}
