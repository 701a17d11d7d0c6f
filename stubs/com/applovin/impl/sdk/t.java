// Stand-in for an AppLovin SDK internal (the ad preloader): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk;

import android.content.Context;
import com.applovin.impl.sdk.ad.e;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class t {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0O0(t target, e zone, Context context) {
        target.calls.add(new Object[] {"OooO0O0", zone, context});
    }
}
