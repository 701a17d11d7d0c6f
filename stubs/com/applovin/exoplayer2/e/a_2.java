// Stand-in for the AppLovin SDK's bundled media engine's seeker type; only its time mapping is used.
package com.applovin.exoplayer2.e;

public interface a_2 {
    /** Maps a stream time to the time to seek to. */
    interface d {
        long timeUsToTargetTime(long timeUs);
    }
}
