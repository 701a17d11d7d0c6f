// Stand-in for an AppLovin SDK internal (the SDK's context helpers): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk.utils;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class j {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(Context context) {
        CALLS.add(new Object[] {"OooO00o", context});
    }
}
