package com.peltano.xxxapp.Notification;

/** The app's push notification extension: how long a shown notification stays before it is taken down. */
public class NotificationServiceExtension {
    public long timeoutMs;
}
