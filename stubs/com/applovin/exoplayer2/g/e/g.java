// Stand-in for the AppLovin SDK's bundled media engine's ID3 decoder: its frame filter keeps every frame.
package com.applovin.exoplayer2.g.e;

public final class g {
    public static boolean OooO00o(int majorVersion, int id0, int id1, int id2, int id3) {
        return true;
    }

    /** Decides whether an ID3 frame is decoded. */
    public interface a {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
