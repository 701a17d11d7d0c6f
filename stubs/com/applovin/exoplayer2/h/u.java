// Stand-in for the AppLovin SDK's bundled media engine's progressive media source: its factory makes an extractor from an extractors factory.
package com.applovin.exoplayer2.h;

public class u {
    /** Its factory. */
    public static final class a {
        public static s OooO00o(com.applovin.exoplayer2.e.l extractors) {
            return new s(extractors);
        }
    }
}
