// Stand-in for an internal of the media engine (RTSP client): keeps the track entries it has received, by index.
package com.google.android.exoplayer2.source.rtsp;

import java.util.HashMap;
import java.util.Map;

public class OooO0o_2 {
    public final Entries OooOOo0 = new Entries();

    /** Track entries by index. */
    public static final class Entries {
        public final Map<Integer, OooOO0O_2.OooO00o_2> OooOO0 = new HashMap<>();
    }
}
