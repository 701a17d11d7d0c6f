// Stand-in for the AppLovin SDK's bundled media engine's MP3 extractor: its factory gives one fresh extractor; its ID3 frame filter keeps every frame.
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public final class d implements h_2 {
    public static h_2[] OooO00o() {
        return new h_2[] {new d()};
    }

    public static boolean OooO0O0(int majorVersion, int id0, int id1, int id2, int id3) {
        return true;
    }
}
