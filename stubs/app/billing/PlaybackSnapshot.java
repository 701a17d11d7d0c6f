// Stand-in for the media engine's playback state snapshot: the timeline that timeline events carry.
package app.billing;

public final class PlaybackSnapshot {
    public final Timeline timeline;
    /** The state and play-when-ready flag that playback-state events carry. */
    public int playbackState;
    public boolean playWhenReady;

    public PlaybackSnapshot(Timeline timeline) {
        this.timeline = timeline;
    }
}
