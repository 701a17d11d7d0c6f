// Stand-in for the AppLovin SDK's bundled media engine's metadata; only its type is used.
package com.applovin.exoplayer2.g;

public class a_2 {
    /** One metadata entry; only its type is used. */
    public static final class a {
    }
}
