package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.onesignal.o000O0O0_2;

/**
 * Records notification consent and passes it to OneSignal before closing the dialog.
 */
public final class NotificationConsentClickListener implements View.OnClickListener {

        public final Activity activity;
        public final AlertDialog dialog;

        @Override
        public final void onClick(View v) {
            AnalyticsUtils.logEvent2(this.activity, "notifications_enabled");
            // Stored in "AppLife", unlike share state, which uses "MyPrefsFile".
            AnalyticsUtils.saveBoolean(activity, "consent_notifications", true);
            o000O0O0_2.Oooo0oO("OnesignalConsent", "yes");
            this.dialog.dismiss();
        }


        public NotificationConsentClickListener(Activity activity, AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
