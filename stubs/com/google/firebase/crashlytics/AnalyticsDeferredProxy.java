// Stand-in for an internal of the Firebase SDK: keeps each step run on it, in order, for a test to read.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnalyticsDeferredProxy {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0OO(AnalyticsDeferredProxy target, BreadcrumbHandler handler) {
        target.calls.add(new Object[] {"OooO0OO", handler});
    }
}
