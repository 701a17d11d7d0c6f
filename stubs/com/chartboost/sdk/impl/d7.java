// Stand-in for the Chartboost SDK's internal logger: writes tagged lines to the Android log and keeps them for a test to read.
package com.chartboost.sdk.impl;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d7 {
    public static final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    private d7() {
    }

    /** An error line. */
    public static void a(String tag, String message) {
        lines.add("E " + tag + ": " + message);
        Log.e(tag, message);
    }

    /** A debug line. */
    public static void b(String tag, String message) {
        lines.add("D " + tag + ": " + message);
        Log.d(tag, message);
    }
}
