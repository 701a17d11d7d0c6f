// Stand-in for the AppLovin SDK's bundled media engine's slow-motion metadata: its segments are ordered by their start.
package com.applovin.exoplayer2.g.f;

public final class c {
    /** One segment. */
    public static final class a {
        public final long startTimeMs;

        public a(long startTimeMs) {
            this.startTimeMs = startTimeMs;
        }

        public static int OooO00o(a first, a second) {
            return Long.compare(first.startTimeMs, second.startTimeMs);
        }
    }
}
