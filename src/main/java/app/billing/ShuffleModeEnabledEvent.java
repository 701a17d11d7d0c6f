/*
 * Holds a shuffle flag and, when dispatched, passes it to the listener's
 * onShuffleModeEnabledChanged; any listener that is not a Player.Listener makes the cast throw.
 */
package app.billing;

import events.Dispatcher;

public final class ShuffleModeEnabledEvent implements Dispatcher.NavArgsCodecCallback {
    public final boolean shuffleModeEnabled;

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onShuffleModeEnabledChanged(this.shuffleModeEnabled);
    }

    public ShuffleModeEnabledEvent(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }
}
