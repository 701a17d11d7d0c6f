// Stand-in for the media engine's playback info: the timeline, the playing period and its positions.
package app.billing;

import source.MediaPeriodId;

public final class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long positionUs;
    public final long discontinuityPositionUs;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long positionUs, long discontinuityPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.discontinuityPositionUs = discontinuityPositionUs;
    }
}
