/*
 * Translates between the ad agents in this package and the InMobi SDK: buildExtras turns the
 * InMobi COPPA consent into SDK extras, and mapStatusToCode folds request statuses into shared
 * integer error codes.
 */
package app.ads4;

import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.HashMap;

import ad.request.ConsentPreferences;

import util.ArgChecks;

public abstract class AdUtils {

    /**
     * The map holds one entry, "coppa", set to "1" only when areEqual matches the InMobi COPPA
     * value against true, and to "0" otherwise.
     */
    public static final HashMap buildExtras(ConsentPreferences request) {
        ArgChecks.checkParameterNotNull(request, "<this>");
        try {
            HashMap result = new HashMap();
            boolean isCoppaOn = ArgChecks.areEqual(request.getCoppa("InMobi"), true);
            result.put("coppa", isCoppaOn ? "1" : "0");
            return result;
        } catch (Throwable unused) {
            return null;
        }
    }

    // Maps an InMobi request status to the shared load error code; a missing status counts as no fill
    public static final int mapStatusToCode(InMobiAdRequestStatus status) {
        InMobiAdRequestStatus.StatusCode statusCode;
        if (status != null) {
            statusCode = status.getStatusCode();
        } else {
            statusCode = null;
        }
        if (statusCode == null) {
            return 3;
        }
        // For example, REQUEST_TIMED_OUT gives 2 and CONFIGURATION_ERROR gives 6. Codes not
        // listed, including NO_ERROR, reach the default and give 0.
        switch (statusCode) {
            case NO_FILL: {
                return 3;
            }
            case NETWORK_UNREACHABLE:
            case REQUEST_TIMED_OUT:
            case LOAD_WITH_RESPONSE_CALLED_WHILE_LOADING:
            case GET_SIGNALS_CALLED_WHILE_LOADING:
            case REPETITIVE_LOAD:
            case EARLY_REFRESH_REQUEST:
                return 2;
            case REQUEST_INVALID:
            case MISSING_REQUIRED_DEPENDENCIES:
            case MONETIZATION_DISABLED:
            case CONFIGURATION_ERROR:
                return 6;
            default:
                return 0;
        }
    }

}
