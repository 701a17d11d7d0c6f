/*
 * Removes any notification delegate by setting it to null on the given NotificationManager.
 */
package app.platform;

import android.app.NotificationManager;

/** Small isolated helper. */
public final class NotificationDelegateHelper {
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
