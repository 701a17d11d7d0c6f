/*
 * Shared helpers for the Ad Manager agents. They build a request with consent extras and a
 * timeout, turn paid events into revenue or impression reports, map load error codes to agent
 * error calls, and tell an ad unit path from other placement ids. Each takes the agent as its
 * first argument and keeps no state.
 */
package app.ads7;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import app.ads.core.AdAgent;

import ad.request.AdsManager;
import ad.request.ConsentPreferences;

import banner.Defaults;

import util.ArgChecks;

import kotlin.text.StringsKt;

public abstract class AdRequestUtils {
    public static final AdManagerAdRequest.Builder createAdRequest(AdAgent agent) {
        ArgChecks.checkParameterNotNull(agent, "<this>");
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

        Bundle extras = new Bundle(2);
        ConsentPreferences consent = AdsManager.defaultSlot;

        // A GDPR consent of exactly FALSE adds npa=1, while null or TRUE adds nothing. Likewise, a
        // CCPA value of exactly TRUE adds rdp=1.
        if (ArgChecks.areEqual(consent.getGdprConsent("AdMob"), Boolean.FALSE)) {
            extras.putString("npa", "1");
        }
        if (ArgChecks.areEqual(consent.getCcpaConsent("AdMob"), Boolean.TRUE)) {
            extras.putInt("rdp", 1);
        }
        // The bundle is attached only when at least one flag was set, so a request with no consent
        // signals carries no AdMob extras.
        if (extras.size() > 0) {
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        // getClass only null-checks defaultReporter, and the HTTP timeout is fixed at 15000 ms
        // either way.
        Defaults.defaultReporter.getClass();
        builder.setHttpTimeoutMillis(15000);

        return builder;
    }

    public static final void reportPaidEvent(AdAgent agent, AdValue value) {
        ArgChecks.checkParameterNotNull(agent, "<this>");
        ArgChecks.checkParameterNotNull(value, "value");

        // Revenue is reported only for USD values with a precision type other than 0. Micros are
        // divided by one million, so 2_500_000 becomes 2.5. Precision type 3 passes 1 and any
        // other nonzero type passes 0. Every other currency, or precision 0, counts only as an
        // impression.
        if (ArgChecks.areEqual(value.getCurrencyCode(), "USD") && value.getPrecisionType() != 0) {
            boolean isAccurate = value.getPrecisionType() == 3;
            agent.reportRevenue(value.getValueMicros() / 1_000_000D, isAccurate ? 1 : 0);
        }
        else {
            agent.reportImpression();
        }
    }

    public static final void reportLoadError(AdAgent agent, LoadAdError error) {
        ArgChecks.checkParameterNotNull(agent, "<this>");
        ArgChecks.checkParameterNotNull(error, "error");

        // Codes 0 and 4 to 7, and unknown codes, call notifyError(0, -1, message). Codes 1, 8, 10
        // and 11 use 6 instead of 0. Code 2 calls notifyErrorCode(2), and codes 3 and 9 call
        // notifyErrorCode(3).
        switch (error.getCode()) {
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
                agent.notifyError(0, -1, error.getMessage());
                break;
            case 2:
                agent.notifyErrorCode(2);
                break;
            case 3:
                agent.notifyErrorCode(3);
                break;
            case 1:
                agent.notifyError(6, -1, error.getMessage());
                break;
            case 8:
            case 10:
            case 11:
                agent.notifyError(6, -1, error.getMessage());
                break;
            case 9:
                agent.notifyErrorCode(3);
                break;
            default:
                agent.notifyError(0, -1, error.getMessage());
                break;
        }
    }

    public static final boolean isAdUnitPath(AdAgent agent) {
        ArgChecks.checkParameterNotNull(agent, "<this>");
        // True when placementId contains a '/' anywhere, so "a/b" counts as a path and "ab" does
        // not.
        return StringsKt.contains(agent.placementId, '/', false);
    }

}
