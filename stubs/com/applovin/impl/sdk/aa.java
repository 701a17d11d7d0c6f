// Stand-in for an AppLovin SDK internal (the ad-topics helper): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class aa {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(aa target, GetTopicsRequest request) {
        target.calls.add(new Object[] {"OooO00o", request});
    }

}
