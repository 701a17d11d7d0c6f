// Stand-in for an internal of the Unity Ads SDK: keeps each step run on it, in order, for a test to read.
package com.unity3d.services.banners.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScarBannerContainer {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(ScarBannerContainer target) {
        target.calls.add(new Object[] {"OooO00o"});
    }
}
