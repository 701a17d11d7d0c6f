// Stand-in for an AppLovin SDK internal (an SDK task): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk;

import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class j {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(j target) {
        target.calls.add(new Object[] {"OooO00o"});
    }
    public static void OooO0O0(j target) {
        target.calls.add(new Object[] {"OooO0O0"});
    }
    public static void OooO0OO(j target, View view) {
        target.calls.add(new Object[] {"OooO0OO", view});
    }
}
