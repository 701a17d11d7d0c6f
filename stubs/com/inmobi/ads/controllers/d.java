// Stand-in for an internal of the InMobi SDK: keeps each step run on it, in order, for a test to read.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class d {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooOOo(d target) {
        target.calls.add(new Object[] {"OooOOo"});
    }
    public static void OooOOOo(d target, AdMetaInfo info) {
        target.calls.add(new Object[] {"OooOOOo", info});
    }
    public static void OooOOO(d target, AdMetaInfo info) {
        target.calls.add(new Object[] {"OooOOO", info});
    }
    public static void OooOOo0(d target) {
        target.calls.add(new Object[] {"OooOOo0"});
    }
    public static void OooOOOO(d target) {
        target.calls.add(new Object[] {"OooOOOO"});
    }
}
