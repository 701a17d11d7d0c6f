/*
 * Holds two static helpers. One runs ArgChecks.checkNotNullValue on tag and message and then calls
 * report.e with eventName. The other appends two ints and two strings to a builder.
 */
package app.ads5;

import com.inmobi.media.c5;
import com.inmobi.media.la;

import util.ArgChecks;

public final class MediaReportUtils {

    public static void reportWithLog(String tag, String message, la logConstants, String status, c5 report, String eventName) {
        ArgChecks.checkNotNullValue(tag, message);
        // The second argument is ArgChecks.concat of logConstants and status.
        report.e(eventName, ArgChecks.concat(logConstants, status));
    }

    /**
     * Appends in order: for example, first 1920, separator "x", second 1080 and suffix "" add
     * 1920x1080.
     */
    public static void appendParts(StringBuilder sb, int first, String separator, int second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }
}
