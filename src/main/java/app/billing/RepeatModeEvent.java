/*
 * Holds a repeat mode and, when dispatched, passes it to the listener's onRepeatModeChanged; the
 * listener must be a Player.Listener.
 */
package app.billing;

import events.Dispatcher;

public final class RepeatModeEvent implements Dispatcher.NavArgsCodecCallback {
    public final int repeatMode;

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRepeatModeChanged(this.repeatMode);
    }

    public RepeatModeEvent(int repeatMode) {
        this.repeatMode = repeatMode;
    }
}
