// Stand-in for an InMobi SDK internal: keeps a line for each call it is told of, for a test to read.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class r5 {
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    public static void d(r5 target, String first, String second) {
        target.calls.add("d " + first + " " + second);
    }

    public static void a(r5 target, String first, String second) {
        target.calls.add("a " + first + " " + second);
    }

    public static void a(r5 target, String value) {
        target.calls.add("a " + value);
    }

    public static void b(r5 target, String value) {
        target.calls.add("b " + value);
    }
}
