// Stand-in for the media engine's playlist timeline: the timelines of its items, one after another.
package app.billing;

public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public boolean isEmpty() {
        for (Timeline timeline : timelines) {
            if (!timeline.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Window getPeriodByUid(Object uid, Window period) {
        // Unlike ExoPlayer, every child fills the period, not only the uid's.
        for (Timeline timeline : timelines) {
            timeline.getPeriodByUid(uid, period);
        }
        return period;
    }
}
