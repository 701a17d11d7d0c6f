/*
 * Handler bound to a caller-chosen looper whose handleMessage ignores messages; only posted
 * runnables do work.
 */
package app.events2;

import android.os.Looper;
import android.os.Message;

import com.kidoz.sdk.api.general.utils.Utils;

public final class EventHandler extends Utils.StaticHandler {

    public EventHandler(final Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(final Message msg) {
    }
}
