// Stand-in for the IronSource utilities: the current time.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    private IronSourceUtils() {
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }
}
