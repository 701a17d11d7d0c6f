// Stand-in for an extractor of the AppLovin SDK's bundled media engine: its factory of extractors; the stand-in engine reads no container formats, so it hands out none.
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

public final class d {
    public static h_2[] OooO00o() {
        return new h_2[0];
    }
}
