// Stand-in for the IronSource error builder: the errors the code asks it for.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class ErrorBuilder {
    private ErrorBuilder() {
    }

    /** The "not initialized" error (code 508) of an ad unit. */
    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError(508, adUnit + " - " + message);
    }
}
