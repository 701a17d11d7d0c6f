// Stand-in for an AppLovin SDK internal (a mediation debugger screen): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(a_2 target, Context context) {
        target.calls.add(new Object[] {"OooO00o", context});
    }
}
