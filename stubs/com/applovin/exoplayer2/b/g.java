// Stand-in for the AppLovin SDK's bundled media engine's audio renderer listener: its event dispatcher keeps each event it was asked to send.
package com.applovin.exoplayer2.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface g {
    /** Sends this listener's events. */
    final class a {
        /** What was run on this object, in order: the step name, then its arguments. */
        public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

        public static void OooO0O0(a target, String decoderName) {
            target.calls.add(new Object[] {"OooO0O0", decoderName});
        }
        public static void OooO(a target, com.applovin.exoplayer2.c.e counters) {
            target.calls.add(new Object[] {"OooO", counters});
        }
        public static void OooO0o(a target, com.applovin.exoplayer2.c.e counters) {
            target.calls.add(new Object[] {"OooO0o", counters});
        }
        public static void OooO00o(a target, Exception error) {
            target.calls.add(new Object[] {"OooO00o", error});
        }
        public static void OooO0Oo(a target, Exception error) {
            target.calls.add(new Object[] {"OooO0Oo", error});
        }
        public static void OooO0oo(a target, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h evaluation) {
            target.calls.add(new Object[] {"OooO0oo", format, evaluation});
        }
    }
}
