// Stand-in for the Kidoz SDK's error: a code and a message.
package com.kidoz.sdk.api.general;

public class KidozError {
    private final int errorCode;
    private final String message;

    public KidozError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
