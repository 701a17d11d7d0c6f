// Stand-in for an AppLovin SDK internal (an ad view laid out in a frame): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.a.a;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(a_2 target, View view, FrameLayout layout) {
        target.calls.add(new Object[] {"OooO00o", view, layout});
    }
    public static void OooO0Oo(a_2 target, FrameLayout layout, View view, ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        target.calls.add(new Object[] {"OooO0Oo", layout, view, observer, listener});
    }

    public static void OooO0OO(a_2 target, View view) {
        target.calls.add(new Object[] {"OooO0OO", view});
    }

    public static void OooO0o0(a_2 target) {
        recorded.add(new Object[] {"OooO0o0", target});
    }
}
