// Stand-in for the AppLovin SDK's bundled media engine's spherical video renderer: keeps each step run on it.
package com.applovin.exoplayer2.m.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class i {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(i target) {
        target.calls.add(new Object[] {"OooO00o"});
    }
}
