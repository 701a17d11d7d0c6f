// Stand-in for an ExoPlayer UI internal (obfuscated name): a control that click and main-thread tasks act on;
// keeps each call made on it, in order, for a test to read.
package com.google.android.exoplayer2.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooO0OO_2 {
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(OooO0OO_2 target) {
        target.calls.add("OooO00o");
    }

    public void OooOOOO() {
        calls.add("OooOOOO");
    }
}
