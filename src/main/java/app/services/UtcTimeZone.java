/*
 * Returns the ICU TimeZone for the fixed ID "UTC" each time it is called.
 */
package app.services;

import android.icu.util.TimeZone;

public final class UtcTimeZone {
    public static TimeZone utcZone() {
        return TimeZone.getTimeZone("UTC");
    }
}
