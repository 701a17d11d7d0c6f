// Stand-in for an AppLovin SDK internal (a consent dialog): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.privacy.a;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class i {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(i target, e state, Activity activity) {
        target.calls.add(new Object[] {"OooO00o", state, activity});
    }
}
