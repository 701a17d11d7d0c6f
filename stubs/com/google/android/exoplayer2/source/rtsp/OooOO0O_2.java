// Stand-in for an internal of the media engine (RTSP track): holds the entry type a response may carry.
package com.google.android.exoplayer2.source.rtsp;

public class OooOO0O_2 {
    /** A track entry a response carries; only its type is used. */
    public static class OooO00o_2 {
    }
}
