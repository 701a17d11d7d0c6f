// Stand-in for the AppLovin SDK's bundled media engine's media period; only its type is used.
package com.applovin.exoplayer2.h;

public class p {
    /** Its id; only its type is used. */
    public static final class a {
    }
}
