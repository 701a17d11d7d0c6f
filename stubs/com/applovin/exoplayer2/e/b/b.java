// Stand-in for the AppLovin SDK's bundled default extractor list; the stand-in engine reads no container formats, so it is empty.
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.h_2;

public final class b {
    public static h_2[] OooO00o() {
        return new h_2[0];
    }
}
