package onesignal.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.onesignal.NotificationOpenedReceiver;

import util.ArgChecks;

/**
 * Builds pending intents for notification taps. The target is always NotificationOpenedReceiver.
 */
public final class NotificationIntentFactory {
    public final Context context;
    public final Intent intent;
    public final Class<?> receiverClass;
    public final boolean useLaunchIntent;

    /**
     * Creates factory for the given context and base intent.
     *
     * @param context application context.
     * @param intent base intent to start before the notification intent, may be null.
     * @param useContext whether the application launch intent is used when no base intent is given.
     */
    public NotificationIntentFactory(
            Context context,
            Intent intent, final boolean useContext) {
        this.context = context;
        this.intent = intent;
        this.useLaunchIntent = useContext;
        // Fixed for every instance and cannot be set by callers.
        this.receiverClass = NotificationOpenedReceiver.class;
    }

    /**
     * Creates a pending intent for the given request code.
     * <p>
     * If base {@link #intent} is not provided and {@link #useLaunchIntent} is enabled,
     * uses the application launch intent without target package as base intent.
     * <p>
     * With a base intent both intents are started, otherwise only the given intent.
     *
     * @param requestId request code of the pending intent.
     * @param oneSignalIntent target intent.
     * @return pending intent for the given request code.
     */
    public PendingIntent createPendingIntent(final int requestId, Intent oneSignalIntent) {
        // The fields are copied to locals. Replacing the base intent here never changes the stored
        // field.
        ArgChecks.checkParameterIsNotNull(oneSignalIntent, "oneSignalIntent");
        Context context = this.context;
        Intent baseIntent = this.intent;
        // A stored base intent is reused as the same instance on every call. The launch intent is
        // looked up again on each call.
        if (baseIntent == null) {
            if (!useLaunchIntent) {
                baseIntent = null;
            } else {
                // Returns null when the package has no launch activity. The code then falls back
                // to the single-intent branch below.
                baseIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (baseIntent != null) {
                    // Clears the explicit package restriction on the launch intent.
                    baseIntent.setPackage(null);
                    baseIntent.setFlags(270532608);
                }
            }
        }

        PendingIntent intent;
        // With getActivities, the last intent is placed on top. The notification intent therefore
        // opens above the base intent.
        if (baseIntent != null) {
            // The request code, together with the intents, decides whether an existing
            // PendingIntent is matched. Use different requestIds for different notifications.
            intent = PendingIntent.getActivities(context, requestId, new Intent[]{baseIntent, oneSignalIntent}, 201326592);
        } else {
            intent = PendingIntent.getActivity(context, requestId, oneSignalIntent, 201326592);
        }
        return intent;
    }

    /**
     * Creates the intent that opens the given notification through {@link #receiverClass}.
     * <p>
     * The intent flags depend on {@link #useLaunchIntent}.
     *
     * @param notificationId ID of the notification to process.
     * @return intent for the given notification ID.
     */
    public Intent createIntent(int notificationId) {
        Context context = this.context;
        Class<?> receiver = receiverClass;

        // The launch-intent mode and the plain mode use different fixed flag sets.
        int intentFlags = !useLaunchIntent ? 1007157248 : 603979776;
        // Receivers read the notification ID from the "androidNotificationId" extra.
        Intent definition = new Intent(context, receiver)
                .putExtra("androidNotificationId", notificationId)
                .addFlags(intentFlags);
        ArgChecks.checkExpressionValueIsNotNull(definition, "Intent(\n            cont…   .addFlags(intentFlags)");
        return definition;
    }
}
