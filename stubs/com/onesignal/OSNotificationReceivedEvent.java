// Stand-in for OneSignal's received-push event: the extension completes it with the notification to show (or null).
package com.onesignal;

import org.json.JSONObject;

public final class OSNotificationReceivedEvent {
    public final JSONObject payload;
    public OSMutableNotification completed;
    public boolean isComplete;

    OSNotificationReceivedEvent(JSONObject payload) {
        this.payload = payload;
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(payload);
    }

    public void complete(OSMutableNotification notification) {
        completed = notification;
        isComplete = true;
    }
}
