// Stand-in for an AppLovin SDK internal (an ad view controller): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.adview;

import android.content.Context;
import com.applovin.sdk.AppLovinAd;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class q {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0o(q target, Context context) {
        target.calls.add(new Object[] {"OooO0o", context});
    }
    public static void OooO0o0(q target, AppLovinAd ad) {
        target.calls.add(new Object[] {"OooO0o0", ad});
    }
}
