// Stand-in for the Chartboost show error: a code and the exception behind it, if any.
package com.chartboost.sdk.events;

public class ShowError {
    public enum Code {
        INTERNAL, INTERNET_UNAVAILABLE, NO_CACHED_AD
    }

    private final Code code;
    private final Exception exception;

    public ShowError(Code code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }

    public Code getCode() {
        return code;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "ShowError: " + code;
    }
}
