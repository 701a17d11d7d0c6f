// Stand-in for an internal of the media engine (RTSP response): its track entry, if any, and the index it belongs under.
package com.google.android.exoplayer2.source.rtsp;

public class OooO00o_2 {
    private final OooOO0O_2.OooO00o_2 entry;
    private final int index;

    public OooO00o_2(OooOO0O_2.OooO00o_2 entry, int index) {
        this.entry = entry;
        this.index = index;
    }

    /** The track entry, or null. */
    public OooOO0O_2.OooO00o_2 OooO0oO() {
        return entry;
    }

    /** The index the entry is kept under. */
    public int OooO0OO() {
        return index;
    }
}
