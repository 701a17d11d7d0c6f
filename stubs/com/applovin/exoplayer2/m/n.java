// Stand-in for the AppLovin SDK's bundled media engine's video renderer listener: its event dispatcher keeps each event it was asked to send.
package com.applovin.exoplayer2.m;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface n {
    /** Sends this listener's events. */
    final class a {
        /** What was run on this object, in order: the step name, then its arguments. */
        public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

        public static void OooO(a target, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h evaluation) {
            target.calls.add(new Object[] {"OooO", format, evaluation});
        }
        public static void OooO0O0(a target, String name) {
            target.calls.add(new Object[] {"OooO0O0", name});
        }
        public static void OooO0OO(a target, com.applovin.exoplayer2.c.e counters) {
            target.calls.add(new Object[] {"OooO0OO", counters});
        }
        public static void OooO0oO(a target, com.applovin.exoplayer2.c.e counters) {
            target.calls.add(new Object[] {"OooO0oO", counters});
        }
        public static void OooO0Oo(a target, Exception error) {
            target.calls.add(new Object[] {"OooO0Oo", error});
        }
        public static void OooOO0(a target, o size) {
            target.calls.add(new Object[] {"OooOO0", size});
        }
    }
}
