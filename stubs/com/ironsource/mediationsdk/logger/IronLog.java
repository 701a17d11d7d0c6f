// Stand-in for the IronSource logger: one logger per area, writing to the Android log and keeping each line for a test to read.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IronLog {
    public static final IronLog INTERNAL = new IronLog("IronSource.internal");

    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());
    private final String tag;

    private IronLog(String tag) {
        this.tag = tag;
    }

    /** Logs the name of the calling method. */
    public void verbose() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        verbose(trace.length > 1 ? trace[1].getClassName() + "." + trace[1].getMethodName() : "");
    }

    public void verbose(String message) {
        lines.add("V " + message);
        Log.v(tag, message);
    }

    public void error(String message) {
        lines.add("E " + message);
        Log.e(tag, message);
    }

    public void info(String message) {
        lines.add("I " + message);
        Log.i(tag, message);
    }
}
