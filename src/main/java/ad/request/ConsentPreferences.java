/*
 * Keeps the three privacy statuses and turns each into the form a network adapter asks for: a
 * nullable Boolean or, for CCPA, a US Privacy string. The network argument is ignored, so every
 * network gets the same answer. loadFromPrefs reconciles the statuses with SharedPreferences under
 * privacy_gdpr and privacy_ccpa.
 */
package ad.request;

import android.content.SharedPreferences;

import app.ads.core.ExtraMarker;

/**
 * The user's privacy choices handed to the networks. Statuses: 0 unknown, 1 accepted (COPPA:
 * child-directed), 2 declined.
 */
public final class ConsentPreferences implements ExtraMarker {
    public int coppaStatus;
    public int gdprStatus;
    public int ccpaStatus;
    /**
     * The privacy policy the consent sheet links to, or "ccpa" for the US opt-out wording.
     */
    public String consentMode;
    /**
     * Whether GDPR applies as the consent platform stored it; null while unknown.
     */
    public Boolean gdprApplies;

    /**
     * The COPPA choice as a network reads it: true when child-directed, false when not, null while
     * unknown.
     */
    public Boolean getCoppa(String network) {
        // Example: status 0 gives null, 1 gives true, 2 or any other value gives false.
        return coppaStatus == 0 ? null : coppaStatus == 1;
    }

    /**
     * The GDPR choice as a network reads it: true when accepted, false when declined, null while
     * unknown.
     */
    public Boolean getGdprConsent(String network) {
        return gdprStatus == 0 ? null : gdprStatus == 1;
    }

    /**
     * The CCPA choice as a network reads it: true when the user opted out of the sale of their
     * data (status 1), false when not, null while unknown.
     */
    public Boolean getCcpaConsent(String network) {
        return ccpaStatus == 0 ? null : ccpaStatus == 1;
    }

    /**
     * The CCPA choice as an IAB US Privacy string: "1YYN" opted out of the sale of data, "1YNN"
     * not, "1---" unknown.
     */
    public String getConsentString(String network) {
        // Status 2, or any non-zero value other than 1, yields 1YNN.
        return ccpaStatus == 0 ? "1---" : ccpaStatus == 1 ? "1YYN" : "1YNN";
    }

    public boolean isGdprApplicable() {
        // A null gdprApplies counts as not applicable.
        return Boolean.TRUE.equals(gdprApplies);
    }

    /**
     * A status the app set before the SDK started is saved; an unset one is read back from the
     * saved preferences.
     */
    public void loadFromPrefs(SharedPreferences prefs, SharedPreferences.Editor editor) {
        // The editor only collects the writes; they persist once the caller applies or commits it.
        // COPPA is neither saved nor read here.
        if (gdprStatus != 0) {
            editor.putInt("privacy_gdpr", gdprStatus);
        } else {
            gdprStatus = prefs.getInt("privacy_gdpr", 0);
        }
        if (ccpaStatus != 0) {
            editor.putInt("privacy_ccpa", ccpaStatus);
        } else {
            ccpaStatus = prefs.getInt("privacy_ccpa", 0);
        }
    }
}
