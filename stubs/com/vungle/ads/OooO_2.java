// Stand-in for the Vungle SDK's base ad (an internal name): the creative it loaded; keeps each step run on it, in order, for a test to read.
package com.vungle.ads;

import aderror.AdError2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooO_2 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0O0(OooO_2 target) {
        target.calls.add(new Object[] {"OooO0O0"});
    }
    public static void OooO00o(OooO_2 target, AdError2 error) {
        target.calls.add(new Object[] {"OooO00o", error});
    }

    /** The creative served for a loaded ad (its placement id); null until it loads. */
    protected String creativeId;

    public String getCreativeId() {
        return creativeId;
    }
}
