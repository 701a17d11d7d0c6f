// Stand-in for the InMobi SDK's logger: keeps each tagged line it is given (a = debug, b = info, e = error) and writes it to the Android log.
package com.inmobi.media;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c5 {
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public void a(String tag, String message) {
        lines.add("a " + tag + ": " + message);
        Log.d(tag, message);
    }

    public void b(String tag, String message) {
        lines.add("b " + tag + ": " + message);
        Log.i(tag, message);
    }

    public void e(String tag, String message) {
        lines.add("e " + tag + ": " + message);
        Log.e(tag, message);
    }
}
