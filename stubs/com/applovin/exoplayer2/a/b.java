// Stand-in for the AppLovin SDK's bundled media engine's analytics listener; only its type is used.
package com.applovin.exoplayer2.a;

public interface b {
    /** The time of an event; only its type is used. */
    final class a {
    }

    /** The events of one dispatch; only its type is used. */
    final class b_2 {
    }
}
