/*
 * Keeps a Context for use as a OneSignal notification-opened handler.
 */
package app.ui.listeners;

import android.content.Context;

import com.onesignal.OneSignal;

public final class NotificationHandler implements OneSignal.OSNotificationOpenedHandler {
    public final Context context;

    public NotificationHandler(Context context) {
        this.context = context;
    }

}
