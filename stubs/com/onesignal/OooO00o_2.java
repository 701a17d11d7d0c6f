// Stand-in for the OneSignal SDK's activity lifecycle handler: the current activity, the observers told when an
// activity stops, and the steps the lifecycle callbacks run on it, in order, for a test to read.
package com.onesignal;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OooO00o_2 {
    /** Per-activity state, dropped whenever an activity is destroyed. */
    public static final Map<String, Object> OooO0o0 = new ConcurrentHashMap<>();
    /** Observers told when an activity stops, by key. */
    public static final Map OooO0OO = new ConcurrentHashMap();
    /** How often the current activity was released. */
    public static int released;

    /** The current (resumed) activity; null once released. */
    public Activity OooO00o;
    /** What was run on this handler, in order. */
    public final List<String> steps = Collections.synchronizedList(new ArrayList<>());

    /** The current activity was released. */
    public static void OooO0O0() {
        released++;
    }

    /** A resumed activity becomes the current one. */
    public void OooO0o0(Activity activity) {
        OooO00o = activity;
        steps.add("OooO0o0");
    }

    public void OooO0OO() {
        steps.add("OooO0OO");
    }

    public void OooO00o() {
        steps.add("OooO00o");
    }

    /** An observer of stopped activities. */
    public interface OooO00o_3 {
        void OooO0O0(Activity activity);
    }
}
