/*
 * Holds a LoaderConfig and, when dispatched, passes it unchanged to the listener's
 * onTrackSelectionParametersChanged; the listener argument must be a Player.Listener or the cast
 * throws.
 */
package app.billing;

import events.Dispatcher;
import app.selection.LoaderConfig;

public final class TrackSelectionParametersEvent implements Dispatcher.NavArgsCodecCallback {
    public final LoaderConfig trackSelectionParameters;

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onTrackSelectionParametersChanged(this.trackSelectionParameters);
    }

    public TrackSelectionParametersEvent(LoaderConfig trackSelectionParameters) {
        this.trackSelectionParameters = trackSelectionParameters;
    }
}
