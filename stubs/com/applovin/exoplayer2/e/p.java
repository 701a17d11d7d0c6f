// Stand-in for the AppLovin SDK's bundled media engine's time mapping of a stream; the stand-in streams start at time zero, so times pass through unchanged.
package com.applovin.exoplayer2.e;

public class p {
    public long an(long timeUs) {
        return timeUs;
    }
}
