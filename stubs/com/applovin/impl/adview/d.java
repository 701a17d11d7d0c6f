// Stand-in for an AppLovin SDK internal (the ad web view: postbacks it sends through the SDK core): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.adview;

import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.network.i;
import com.applovin.sdk.AppLovinPostbackListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(i request, AppLovinPostbackListener listener, n sdk) {
        CALLS.add(new Object[] {"OooO00o", request, listener, sdk});
    }
}
