// Stand-in for WorkManager's worker wrapper (not served; only called by an obfuscated member): keeps each step run on it, in order, for a test to read.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import work.WorkerCallback;

public class WorkerWrapper {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(WorkerWrapper target, WorkerCallback callback) {
        target.calls.add(new Object[] {"OooO00o", callback});
    }

}
