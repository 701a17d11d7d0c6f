// Stand-in for the AppLovin SDK's bundled media engine's ExoPlayer type: it answers its playback error.
package com.applovin.exoplayer2;

public interface q {
    ak aw();

    /** Its builder; only its type is used. */
    final class a {
    }
}
