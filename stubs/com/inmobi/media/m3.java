// Stand-in for an InMobi SDK internal (the window-insets helper): keeps each call made through it, in order, for a test to read.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class m3 {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void a(WindowInsets insets, Context context) {
        CALLS.add(new Object[] {"a", insets, context});
    }

}
