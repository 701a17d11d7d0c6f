// Stand-in for OneSignal's notification as the extension may change it: the push payload and the display extender.
package com.onesignal;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

public final class OSMutableNotification {
    public final JSONObject payload;
    public NotificationCompat.Extender extender;

    OSMutableNotification(JSONObject payload) {
        this.payload = payload;
    }

    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }
}
