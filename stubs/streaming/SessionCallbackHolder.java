// Stand-in for a renamed media-engine class (package streaming): holds the RTSP session callback a request answers to.
package streaming;

import com.google.android.exoplayer2.source.rtsp.OooOO0_2;

public class SessionCallbackHolder {
    public final OooOO0_2.OooO0OO_2 callback;

    public SessionCallbackHolder(OooOO0_2.OooO0OO_2 callback) {
        this.callback = callback;
    }
}
