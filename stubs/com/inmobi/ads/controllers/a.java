// Stand-in for the InMobi SDK's ad unit controller: its log tag, and each step run on it, in order, for a test to read.
package com.inmobi.ads.controllers;

import com.inmobi.media.la;
import com.inmobi.media.sb;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a {
    private static final String TAG = "InMobiAdUnit";

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static String l() {
        return TAG;
    }

    public static void a(a target, sb state) {
        target.calls.add(new Object[] {"a", state});
    }

    public static void a(a target, JSONObject payload) {
        target.calls.add(new Object[] {"a", payload});
    }

    public static void b(a target, la state) {
        target.calls.add(new Object[] {"b", state});
    }

    public static void c(a target, la state) {
        target.calls.add(new Object[] {"c", state});
    }

    public static void e(a target) {
        target.calls.add(new Object[] {"e"});
    }
}
