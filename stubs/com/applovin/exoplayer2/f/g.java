// Stand-in for the AppLovin SDK's bundled media engine's media codec adapter; only its type is used.
package com.applovin.exoplayer2.f;

public interface g {
    /** Hears a rendered frame; only its type is used. */
    interface c {
    }
}
