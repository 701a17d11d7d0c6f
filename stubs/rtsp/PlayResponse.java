// Stand-in for a renamed media library's RTSP PLAY response (package rtsp): the play range and the RTP info of each track.
package rtsp;

import java.util.List;

public final class PlayResponse {
    public final SessionTiming timing;
    public final List<String> trackTimings;

    public PlayResponse(SessionTiming timing, List<String> trackTimings) {
        this.timing = timing;
        this.trackTimings = trackTimings;
    }
}
