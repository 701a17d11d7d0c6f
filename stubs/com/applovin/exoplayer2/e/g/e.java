// Stand-in for the AppLovin SDK's bundled media engine's MP4 fragment extractor: its factory gives one fresh extractor; the stand-in engine reads no container data.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class e implements h_2 {
    public static h_2[] OooO00o() {
        return new h_2[] {new e()};
    }
}
