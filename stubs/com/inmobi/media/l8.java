// Stand-in for an InMobi SDK internal (a native ad controller): keeps each step run on it, in order, for a test to read.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class l8 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooOOOo(l8 target) {
        target.calls.add(new Object[] {"OooOOOo"});
    }

    public static void OooOOo0(l8 target, AdMetaInfo info) {
        target.calls.add(new Object[] {"OooOOo0", info});
    }

}
