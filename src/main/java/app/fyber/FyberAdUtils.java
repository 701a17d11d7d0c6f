/*
 * Turns Fyber SDK callbacks into AdAgent reports: impression data becomes either a revenue report
 * or a plain impression, and Fyber error codes are sorted into a few reason values passed to
 * notifyError or notifyErrorCode. The banner and interstitial classes in this package call these
 * static helpers from their SDK listeners.
 */
package app.fyber;

import static util.ArgChecks.areEqual;
import static util.ArgChecks.checkParam;

import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;

import app.ads.core.AdAgent;

public abstract class FyberAdUtils {

    /**
     * Revenue is reported only when the pricing currency is exactly "USD". Any other currency
     * falls back to a plain impression with no amount, so a EUR price is never reported as
     * dollars.
     */
    public static final void reportImpression(AdAgent adWrapper, ImpressionData data) {
        checkParam(adWrapper, "<this>");
        checkParam(data, "data");
        if (areEqual(data.getPricing().getCurrency(), "USD")) {
            adWrapper.reportRevenue(data.getPricing().getValue(), 0);
        } else {
            adWrapper.reportImpression();
        }
    }


    public static final void reportError(AdAgent adWrapper, InneractiveErrorCode code) {

        checkParam(adWrapper, "<this>");

        if (code != null) {
            // Reason stays 0 unless a timeout or connection code sets it to 2. Codes that return
            // early never reach the notifyError call below.
            int reason = 0;
            String errorMsg;
            switch (code) {
                case NO_FILL: {
                    adWrapper.notifyErrorCode(3);
                    return;
                } case UNKNOWN_APP_ID:
                case INVALID_INPUT:
                case ERROR_CONFIGURATION_MISMATCH:
                case ERROR_CONFIGURATION_NO_SUCH_SPOT:
                case SPOT_DISABLED:
                case UNSUPPORTED_SPOT: {
                    adWrapper.notifyError(6, -1, code.toString());
                    return;
                } case CONNECTION_TIMEOUT:
                case CONNECTION_ERROR:
                case LOAD_TIMEOUT:
                case IN_FLIGHT_TIMEOUT:
                    reason = 2;
                    errorMsg = code.toString();
                    break;

                case SDK_NOT_INITIALIZED:
                case SDK_NOT_INITIALIZED_OR_CONFIG_ERROR: {
                    errorMsg = "Not initialized";

                    break;
                }
                default:
                    errorMsg = code.toString();
            }

            adWrapper.notifyError(reason, -1, errorMsg);
        } else {
            // A null code is reported with the same code 3 as NO_FILL.
            adWrapper.notifyErrorCode(3);
        }

    }
}
