// Stand-in for the AppLovin SDK's bundled media engine's DRM session listener: its event dispatcher keeps each event it was asked to send.
package com.applovin.exoplayer2.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface g {
    /** Sends this listener's events. */
    final class a {
        /** What was run on this object, in order: the step name, then its arguments. */
        public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

        public static void OooO0o0(a target, g listener) {
            target.calls.add(new Object[] {"OooO0o0", listener});
        }
        public void hG() {
            calls.add(new Object[] {"hG"});
        }
        public void hH() {
            calls.add(new Object[] {"hH"});
        }
        public void hI() {
            calls.add(new Object[] {"hI"});
        }
    }
}
