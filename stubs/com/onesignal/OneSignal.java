// Stand-in for the OneSignal SDK's entry point (the OneSignal class): keeps the app id, the tags sent, the
// opened-notification handler, and the opened notifications waiting for it; an opened push's launch URL is opened.
package com.onesignal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OneSignal {
    public static Context appContext;
    public static String appId;
    public static final Map<String, String> tags = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The opened-notification handler. */
    public static OSNotificationOpenedHandler notificationOpenedHandler;
    /** Set once the SDK has both a context and an app id. */
    public static boolean initDone;
    /** Opened notifications that arrived before a handler could take them. */
    public static final List<JSONObject> unprocessedOpened = Collections.synchronizedList(new ArrayList<>());

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        initDone = appId != null;
    }

    public static void setAppId(String id) {
        appId = id;
        initDone = appContext != null && id != null;
    }

    public static void sendTag(String key, String value) {
        // The tag is only recorded here, while the OneSignal SDK sends it to its servers for this
        // user.
        tags.put(key, value);
    }

    /** Hands the waiting opened notifications to the handler. */
    public static void fireOpenedNotifications() {
        if (notificationOpenedHandler == null) {
            return;
        }
        List<JSONObject> waiting;
        synchronized (unprocessedOpened) {
            waiting = new ArrayList<>(unprocessedOpened);
            unprocessedOpened.clear();
        }
        for (JSONObject notification : waiting) {
            notificationOpenedHandler.notificationOpened(notification);
        }
    }

    /** A push the user opened: its launch URL opens, and it is handed to the handler, or kept until there is one. */
    public static void openNotification(JSONObject notification) {
        String url = notification.optString("launchURL");
        if (!url.isEmpty()) {
            appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        unprocessedOpened.add(notification);
        fireOpenedNotifications();
    }

    /**
     * A push arrives: the app's extension named by the manifest meta-data
     * "com.onesignal.NotificationServiceExtension" sees it first; what it completes with is shown
     * (its extender applied to the builder) and kept in shown.
     */
    public static void receiveNotification(Context context, JSONObject payload) throws Exception {
        android.os.Bundle meta = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
        String name = meta == null ? null : meta.getString("com.onesignal.NotificationServiceExtension");
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(payload);
        if (name == null) {
            event.complete(event.mutableCopy());
        } else {
            ((OSRemoteNotificationReceivedHandler) Class.forName(name).getDeclaredConstructor().newInstance())
                    .remoteNotificationReceived(context, event);
        }
        if (event.completed != null) {
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, "onesignal")
                    .setContentTitle(payload.optString("title")).setContentText(payload.optString("alert"));
            if (event.completed.extender != null) {
                builder.extend(event.completed.extender);
            }
            shown.add(builder.build());
        }
    }

    public static final List<android.app.Notification> shown = Collections.synchronizedList(new ArrayList<>());

    /** Logs at an android.util.Log level. */
    public static void log(int level, String message, Throwable throwable) {
        Log.println(level, "OneSignal", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }

    /** The app's hook on received pushes (OneSignal's remote-notification extension). */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);
    }

    /** The notification-opened handler; the app need not override it. */
    public interface OSNotificationOpenedHandler {
        /**
         * Here the handler gets the raw payload and has an empty default, while in the OneSignal
         * SDK the app implements notificationOpened, which receives an OSNotificationOpenedResult.
         */
        default void notificationOpened(JSONObject notification) {
        }
    }
}
