// Stand-in for the User Messaging Platform's consent information: the stored consent status, updated as the request parameters say.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** The status this device has; a test may set it. */
    public int consentStatus = ConsentStatus.UNKNOWN;
    /** The parameters of the last update request. */
    public ConsentRequestParameters lastParameters;

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return consentStatus == ConsentStatus.REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    /**
     * An unknown status becomes NOT_REQUIRED for the debug geography outside the EEA and REQUIRED
     * otherwise; the listener hears of it on the main thread.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        lastParameters = params;
        if (consentStatus == ConsentStatus.UNKNOWN) {
            ConsentDebugSettings debug = params.consentDebugSettings;
            boolean outsideEea = debug != null
                    && debug.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA;
            consentStatus = outsideEea ? ConsentStatus.NOT_REQUIRED : ConsentStatus.REQUIRED;
        }
        // Success is always posted and the failure listener is never called, unlike the real
        // platform, which reports network and other errors through it.
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}
