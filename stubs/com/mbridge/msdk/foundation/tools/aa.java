// Stand-in for the Mintegral SDK's logger: writes tagged lines to the Android log and keeps them for a test to read.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class aa {
    public static final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    private aa() {
    }

    public static void a(String tag, String message) {
        lines.add(tag + ": " + message);
        Log.d(tag, message);
    }
}
