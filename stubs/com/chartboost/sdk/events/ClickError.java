// Stand-in for the Chartboost click error: a code.
package com.chartboost.sdk.events;

public class ClickError {
    public enum Code {
        INTERNAL, URI_INVALID
    }

    private final Code code;

    public ClickError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
