// Stand-in for the AppLovin SDK's bundled media engine's media source listener: its event dispatcher keeps each event it was asked to send.
package com.applovin.exoplayer2.h;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface q {
    /** Sends this listener's events. */
    final class a {
        /** What was run on this object, in order: the step name, then its arguments. */
        public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

        public static void OooO00o(a target, q source, j info, m data) {
            target.calls.add(new Object[] {"OooO00o", source, info, data});
        }
        public static void OooO0O0(a target, q source, j info, m data) {
            target.calls.add(new Object[] {"OooO0O0", source, info, data});
        }
        public static void OooO0o0(a target, q source, j info, m data) {
            target.calls.add(new Object[] {"OooO0o0", source, info, data});
        }
    }
}
