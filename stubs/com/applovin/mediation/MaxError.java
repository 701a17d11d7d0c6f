// Stand-in for the AppLovin MAX error.
package com.applovin.mediation;

public class MaxError {
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The error an ad of this unit gets: none (null) for a set id, "no fill" for an empty one. */
    public static MaxError forUnit(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new MaxError(NO_FILL, "No Fill") : null;
    }
}
