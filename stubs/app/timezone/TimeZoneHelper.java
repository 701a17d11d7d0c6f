// Stand-in for the Kidoz SDK's time-zone helper (renamed copy, package app.timezone): the device's time-zone id.
package app.timezone;

import java.util.TimeZone;

public final class TimeZoneHelper {
    private TimeZoneHelper() {
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
