// Stand-in for the Audience Network error.
package com.facebook.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /** The error an ad of this placement gets: none (null) for a set id, "no fill" for an empty one. */
    static AdError forPlacement(String placementId) {
        return placementId == null || placementId.isEmpty() ? new AdError(1001, "No fill") : null;
    }
}
