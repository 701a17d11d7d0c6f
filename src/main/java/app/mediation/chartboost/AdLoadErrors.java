/*
 * Translates a Chartboost cache result into AdAgent notifications, for both the banner and the
 * fullscreen adapters. A null error means success and calls onAdLoaded, and NO_AD_FOUND goes to
 * notifyErrorCode(3). Every other code ends in notifyError with a code, -1 and a message.
 */
package app.mediation.chartboost;

import com.chartboost.sdk.events.CacheError;

import app.ads.core.AdAgent;

import util.ArgChecks;

public abstract class AdLoadErrors {

    public static final void handleCacheError(AdAgent client, CacheError error) {
        ArgChecks.checkParameterNotNull(client, "<this>");
        if (error == null) {
            client.onAdLoaded();
            return;
        }

        String errorMessage;
        // errorCode stays 0 for INTERNAL and any unlisted code; network failures use 2 and a
        // disabled banner uses 6.
        int errorCode = 0;
        switch (error.getCode()) {
            case INTERNAL:
                Throwable cause = error.getException();
                // Uses the cause's message, with a fixed text as fallback when there is no cause
                // or the cause has no message.
                errorMessage = cause != null ? cause.getMessage() : null;
                if (errorMessage == null) {
                    errorMessage = "Current country not supported";
                }
                break;
            case NETWORK_FAILURE:
            case INTERNET_UNAVAILABLE:
                errorMessage = error.getCode().name();
                errorCode = 2;
                break;
            case BANNER_DISABLED:
                errorMessage = "Disabled banner format";
                errorCode = 6;
                break;
            case NO_AD_FOUND:
                client.notifyErrorCode(3);
                return;
            default:
                // String concatenation turns a missing exception into "null", so the message is
                // never null here.
                errorMessage = error.getCode().name() + " " + error.getException();
                break;
        }
        client.notifyError(errorCode, -1, errorMessage);
    }
}
