// Stand-in for the User Messaging Platform: one consent information per process and a form that stores the user's answer.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.Arrays;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static ConsentInformation information;
    /** The answer the user gives on the form; a test may set it. */
    public static boolean userAccepts = true;
    /** Activities the form was shown on, in order. */
    public static final java.util.List<Activity> shownOn = new java.util.ArrayList<>();

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) {
            information = new ConsentInformation();
        }
        return information;
    }

    public static void loadConsentForm(final Context context, final OnConsentFormLoadSuccessListener success,
                                       OnConsentFormLoadFailureListener failure) {
        final ConsentInformation info = getConsentInformation(context);
        // The form shows no dialog: it records the activity, stores the answer and reports a
        // dismissal without error at once.
        ConsentForm form = (activity, listener) -> {
            shownOn.add(activity);
            storeAnswer(activity);
            info.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        };
        new Handler(Looper.getMainLooper()).post(() -> success.onConsentFormLoadSuccess(form));
    }

    /** Writes the answer where consent platforms keep it: the IAB TCF keys of the default preferences. */
    private static void storeAnswer(Context context) {
        char[] vendors = new char[800];
        Arrays.fill(vendors, userAccepts ? '1' : '0');
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Only two TCF keys are written here; the real platform also stores others, such as
        // IABTCF_TCString.
        prefs.edit()
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_VendorConsents", new String(vendors))
                .apply();
    }
}
