// Stand-in for the AppLovin SDK's bundled media engine's audio sink; only its type is used.
package com.applovin.exoplayer2.b;

public interface h {
    /** Its listener; only its type is used. */
    interface c {
    }
}
