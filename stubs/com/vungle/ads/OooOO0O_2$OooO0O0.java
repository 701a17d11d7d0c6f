// Stand-in for a Vungle SDK internal (a banner ad's callback): keeps each call made through it, in order, for a test to read.
package com.vungle.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooOO0O_2$OooO0O0 {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(OooOO0O_2 ad) {
        CALLS.add(new Object[] {"OooO00o", ad});
    }

}
