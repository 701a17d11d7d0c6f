// Stand-in for the AppLovin mediation service: only its ad-listener wrapper is used; it keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediationServiceImpl {
    public static class a {
        /** What was run on this object, in order: the step name, then its arguments. */
        public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

        public static void OooO00o(a target, MaxAd ad) {
            target.calls.add(new Object[] {"OooO00o", ad});
        }
    }
}
