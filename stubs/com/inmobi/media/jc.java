// Stand-in for an internal of the InMobi SDK: keeps each call made through it, in order, for a test to read.
package com.inmobi.media;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class jc {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void e(Context context) {
        CALLS.add(new Object[] {"e", context});
    }
}
