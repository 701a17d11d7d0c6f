/*
 * Records notification consent when its view is clicked. It logs "notifications_enabled", saves
 * the "consent_notifications" flag in AppLife, tags the OneSignal user and closes the dialog.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.onesignal.OneSignal;

public final class NotificationConsentClickListener implements View.OnClickListener {

        public final Activity activity;
        public final AlertDialog dialog;

        @Override
        public final void onClick(View v) {
            AnalyticsUtils.logEvent2(this.activity, "notifications_enabled");
            AnalyticsUtils.saveBoolean(activity, "consent_notifications", true);
            // The OneSignal tag mirrors the locally saved flag.
            OneSignal.sendTag("OnesignalConsent", "yes");
            this.dialog.dismiss();
        }


        public NotificationConsentClickListener(Activity activity, AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
