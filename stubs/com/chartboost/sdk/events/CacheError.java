// Stand-in for the Chartboost load error: a code and the exception behind it, if any.
package com.chartboost.sdk.events;

public class CacheError {
    public enum Code {
        INTERNAL, INTERNET_UNAVAILABLE, NETWORK_FAILURE, NO_AD_FOUND, BANNER_DISABLED
    }

    private final Code code;
    private final Exception exception;

    public CacheError(Code code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }

    public Code getCode() {
        return code;
    }

    public Exception getException() {
        return exception;
    }
}
