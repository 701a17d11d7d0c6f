// Stand-in for an AppLovin SDK internal (the consent flow): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.privacy.a;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0OO(c target, a listener, com.applovin.impl.privacy.a.a step) {
        target.calls.add(new Object[] {"OooO0OO", listener, step});
    }
    public static void OooO0Oo(c target, Activity activity, a listener) {
        target.calls.add(new Object[] {"OooO0Oo", activity, listener});
    }

    /** Hears the end of the consent flow. */
    public interface a {
        void onFlowCompleted(com.applovin.impl.privacy.a.a step);
    }
    public static void OooO0o(c target, Activity activity) {
        target.calls.add(new Object[] {"OooO0o", activity});
    }
}
