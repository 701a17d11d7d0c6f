/*
 * Turns ironSource impression and error callbacks into AdAgent reports. reportImpression keeps
 * only impressions whose ad unit names the agent's ad type. It fills in network and instance
 * details when the agent is an AdInfoHolder and reports revenue with a precision flag. networkName
 * turns the SDK's network id into a display name, and reportError sorts numeric ironSource error
 * codes into a few notifyErrorCode and notifyError calls.
 */
package app.ironsource;

import static util.ArgChecks.areEqual;
import static util.ArgChecks.checkParam;
import static util.ArgChecks.checkValue;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.ads.core.AdAgent;

import kotlin.text.StringsKt;

public abstract class AdUtils {

    public static WeakReference adInstanceMap;

    public static final String networkName(String id) {
        // Matching is on the lowercased id, so "AdMob" and "admob" both give "AdMob". Any unlisted
        // id, including an empty one, maps to "IronSource". A null id throws NullPointerException
        // here.
        switch(id.toLowerCase(Locale.ENGLISH)) {
            case "admob":
                return "AdMob";

            case "facebook":
                return "Facebook";

            case "fyber":
                return "DTExchange";

            case "hyprmx":
                return "HyprMX";

            case "unityads":
                return "Unity";

            case "vungle":
                return "Vungle";

            case "smaato":
                return "Smaato";

            default:
                return "IronSource";
        }
    }

    public static final void reportImpression(AdAgent adWrapper, ImpressionData impression) {

        checkParam(adWrapper, "<this>");
        checkParam(impression, "impression");

        String adUnit = impression.getAdUnit();
        if (adUnit == null) {
            return;
        }

        // The match is case-sensitive on the lowercased type name. An agent whose type name is
        // INTERSTITIAL only reports impressions whose ad unit contains "interstitial", and
        // impressions for other ad types are ignored.
        if (StringsKt.contains(adUnit,
                adWrapper.getAdType().name().toLowerCase(Locale.ROOT), false)) {
            if (adWrapper instanceof AdInfoHolder) {
                final AdInfoHolder holder = (AdInfoHolder) adWrapper;
                String adNetwork = impression.getAdNetwork();
                // A null network id is passed as an empty string, which networkName maps to
                // "IronSource".
                holder.setAdNetwork(AdUtils.networkName(adNetwork != null ? adNetwork : ""));
                holder.setInstanceId(impression.getInstanceId());
            }
            String precision = impression.getPrecision();
            checkValue(precision, "impression.precision");
            // Missing revenue is reported as 0.0. The second argument is 1 only when precision
            // equals "BID", and 0 otherwise.
            adWrapper.reportRevenue(impression.getRevenue() != null ?
                            impression.getRevenue() : 0.0,
                    areEqual(precision, "BID") ? 1 : 0);
        }

    }

    public static final void reportError(AdAgent adWrapper, IronSourceError error) {
        checkParam(adWrapper, "<this>");

        Integer code = null;
        if (error != null) {
            code = error.getErrorCode();
        }

        String message;
        // Each recognised code returns after its own notify call. Only unlisted codes reach the
        // generic reason-0 report below.
        if (code != null) {
            if (code == 509 || code == 1024 ||
                    code == 1035 || code == 606 || code == 1058 ||
                    code == 1158 || code == 510) {
                adWrapper.notifyErrorCode(3);
                return;
            } else if (code == 520) {
                adWrapper.notifyErrorCode(2);
                return;
            } else if (code == 524 || code == 526) {
                adWrapper.notifyErrorCode(1004);
                return;
            } else if (code == 604) {
                adWrapper.notifyError(0, 10000, "Frequency capped");
                return;
            } else if (code == 1057) {
                adWrapper.notifyError(1001, 0, "Expired ads");
                return;
            } else if (code == 508 || code == 600 || code == 601 ||
                    code == 602 || code == 603 || code == 607 ||
                    code == 1010) {
                adWrapper.notifyError(0, 10000, "Not initialized");
                return;
            } else if (code == 527 || code == 501 ||
                    code == 502 || code == 505 || code == 506 ||
                    code == 615 || code == 616 || code == 1020 ||
                    code == 1021 || code == 1029 || code == 1031) {
                adWrapper.notifyError(6, -1, error.getErrorMessage());
                return;
            }
            // For example, message "Load failed" with code 999 becomes "Load failed Code: 999".
            message = error.getErrorMessage() + " Code: " + error.getErrorCode();
        } else {
            // A null error leaves code null and is reported as "Null error" with reason 0.
            message = "Null error";
        }

        adWrapper.notifyError(0, -1, message);
    }
}
