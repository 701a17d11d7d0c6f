// Stand-in for an internal of the media engine (RTSP request): carries the session callback holder it was sent for.
package com.google.android.exoplayer2.source.rtsp;

public class OooO0O0_2 {
    public Object OooO0OO;

    public OooO0O0_2(Object callbackHolder) {
        this.OooO0OO = callbackHolder;
    }
}
