// Stand-in for WorkManager's delay-met command handler (not served; only called by an obfuscated member): keeps each step run on it, in order, for a test to read.
package androidx.work.impl.background.systemalarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DelayMetCommandHandler {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(DelayMetCommandHandler target) {
        target.calls.add(new Object[] {"OooO00o"});
    }

    public static void OooO0O0(DelayMetCommandHandler target) {
        target.calls.add(new Object[] {"OooO0O0"});
    }

}
