package onesignal.notification;

import android.os.Build;
import android.os.PersistableBundle;

import androidx.annotation.RequiresApi;

/**
 * Bundle holding notification payload data with convenience accessors.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public final class NotificationPayloadBundle {

    /**
     * Native Android bundle.
     */
    public final PersistableBundle bundle = new PersistableBundle();

    /**
     * Checks whether this bundle contains notification ID.
     *
     * @return {@code true}, if notification ID present, otherwise - {@code false}.
     */
    public boolean hasNotificationId() {
        // getNotificationId returns 0 when the key is absent. Use this method to tell a missing ID
        // from a stored 0.
        return bundle.containsKey("android_notif_id");
    }

    /**
     * Retrieves notification ID value.
     *
     * @return notification ID value, or 0 if it was not set.
     */
    public Integer getNotificationId() {
        // Always returns a non-null value, because the primitive int is boxed.
        return bundle.getInt("android_notif_id");
    }

    /**
     * Retrieves notification timestamp value.
     *
     * @return notification timestamp, or 0 if it was not set.
     */
    public Long getTimestamp() {
        return bundle.getLong("timestamp");
    }

    /**
     * Retrieves the JSON payload.
     *
     * @return stored JSON payload.
     */
    public String getJsonPayload() {
        return bundle.getString("json_payload");
    }

    /**
     * Saves JSON payload to bundle.
     *
     * @param payload JSON payload to store.
     */
    public void setJsonPayload(String payload) {
        bundle.putString("json_payload", payload);
    }

    /**
     * Retrieves restore flag.
     *
     * @return restore flag value, {@code false} if it was not set.
     */
    public boolean isRestoring() {
        // Boolean accessors on PersistableBundle need API level 22, which matches the class
        // annotation.
        return bundle.getBoolean("is_restoring", false);
    }

    /**
     * Saves timestamp of the notification.
     *
     * @param timestamp boxed timestamp value.
     */
    public void setTimestamp(Long timestamp) {
        // A null timestamp throws NullPointerException when it is unboxed for putLong.
        bundle.putLong("timestamp", timestamp);
    }
}
