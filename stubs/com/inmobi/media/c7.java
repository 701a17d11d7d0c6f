// Stand-in for an InMobi SDK internal (a view with clickable parts): keeps each step run on it, in order, for a test to read.
package com.inmobi.media;

import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c7 {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void a(c7 target, View view) {
        target.calls.add(new Object[] {"a", view});
    }

}
