// Stand-in for the Google Mobile Ads load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error an ad of the given unit id gets: none (null) for a set id, "invalid request" for an empty one. */
    static LoadAdError forUnit(String unitId) {
        return unitId == null || unitId.isEmpty() ? new LoadAdError(1, "Invalid request: empty ad unit id") : null;
    }
}
