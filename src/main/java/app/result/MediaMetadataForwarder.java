/*
 * Wraps one object used in two ways. It serves as a ResultConsumer for activity results, or as a
 * PlayerEngine internal-listener holder whose owner's media metadata goes to each dispatched
 * listener.
 */
package app.result;

import androidx.activity.result.ActivityResultCallerKt;

import app.billing.PlayerEngine;
import app.billing.PlayerEvents;

import events.Dispatcher;

import callback.ResultConsumer;

public final class MediaMetadataForwarder implements androidx.activity.result.ActivityResultCallback, Dispatcher.NavArgsCodecCallback {

    public final Object wrapped;

    public MediaMetadataForwarder(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResultCallerKt.OooO0O0((ResultConsumer) wrapped, result);
    }

    @Override
    public final void invoke(Object listener) {
        // Metadata is read at dispatch time, so each listener gets the owner's current value, not
        // the one from when this forwarder was built.
        PlayerEngine.InternalListener holder = (PlayerEngine.InternalListener) wrapped;
        ((PlayerEvents.Listener) listener).onMediaMetadataChanged(holder.owner.mediaMetadata);
    }
}
