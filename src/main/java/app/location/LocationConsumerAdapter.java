/*
 * Lets an androidx Consumer stand where a java.util.function.Consumer is expected, passing each
 * accepted value through to the wrapped consumer.
 */
package app.location;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer {

    public final androidx.core.util.Consumer delegate;

    public LocationConsumerAdapter(androidx.core.util.Consumer consumer) {
        this.delegate = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Casts to Location, so any other object type throws ClassCastException.
        this.delegate.accept((Location) obj);
    }
}
