/*
 * Receives each OneSignal push, attaches a MediaListenerAdapter extender to a mutable copy, and
 * completes the event with that copy.
 */
package com.peltano.xxxapp.Notification;

import android.content.Context;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import callbacks.MediaListenerAdapter;

/**
 * The app's push notification extension (manifest meta-data com.onesignal.NotificationServiceExtension):
 * each push is shown with a timeout, after which it is taken down.
 */
public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * 24 × 60 × 60 × 1000 gives 86,400,000 ms, one day. It is held here for the adapter that
     * receives this extension.
     */
    public long timeoutMs = 24L * 60 * 60 * 1000;

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        // Changes go on the mutable copy, which is the notification passed to complete.
        OSMutableNotification notification = event.mutableCopy();
        notification.setExtender(new MediaListenerAdapter(this));
        // Completing with the copy shows the push with its extender applied.
        event.complete(notification);
    }
}
