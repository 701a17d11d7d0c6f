/*
 * Holds a PlaybackSnapshot and a reason, and on dispatch passes the snapshot's timeline field with
 * that reason to onTimelineChanged. The field is read at dispatch time, not at construction.
 */
package app.billing;

import events.Dispatcher;

public final class TimelineChangedEvent implements Dispatcher.NavArgsCodecCallback {
    public final PlaybackSnapshot timeline;
    public final int reason;

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onTimelineChanged(
                this.timeline.timeline,
                this.reason);
    }

    public TimelineChangedEvent(PlaybackSnapshot timeline, int reason) {
        this.timeline = timeline;
        this.reason = reason;
    }
}
