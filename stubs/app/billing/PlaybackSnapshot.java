// Stand-in for the media engine's playback state snapshot: the timeline that timeline events carry.
package app.billing;

public final class PlaybackSnapshot {
    public final Timeline timeline;

    public PlaybackSnapshot(Timeline timeline) {
        this.timeline = timeline;
    }
}
