// Stand-in for an AppLovin SDK internal (the AppLovin adapter's banner listener): keeps each step run on it, in order, for a test to read.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppLovinAdapterAdViewListener {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(AppLovinAdapterAdViewListener target, AppLovinAd ad) {
        target.calls.add(new Object[] {"OooO00o", ad});
    }
}
