/*
 * Implements the dispatcher callback by casting the given object to NavArgsTarget and calling
 * apply, so any other object fails with a ClassCastException. A static factory converts an
 * interval in the given TimeUnit to milliseconds and passes it, with the string, to b.d.
 */
package app.timing;

import com.applovin.impl.sdk.c.b;

import java.util.concurrent.TimeUnit;

import listeners.NavArgsTarget;

import events.Dispatcher;

public final class TimedCallback implements Dispatcher.NavArgsCodecCallback {
    @Override
    public void invoke(Object codec) {
        ((NavArgsTarget) codec).apply();
    }

    public TimedCallback(int index, NavArgsTarget.NavArgsTargetCallback callback, boolean flag) {
    }

    /**
     * Example: TimeUnit.SECONDS with interval 5 passes 5000 to b.d.
     */
    public static b create(TimeUnit duration, long interval, String receiptData) {
        return b.d(receiptData, duration.toMillis(interval));
    }
}
