/*
 * Builds strings and reports messages. concat chains five strings into a fresh StringBuilder.
 * report gets a tag from a.l(), passes the tag and expression to ArgChecks.checkNotNull, and then
 * hands the tag and message to logger.a.
 */
package ads;

import com.inmobi.ads.controllers.a;
import com.inmobi.media.c5;

import util.ArgChecks;

public final class AdReporter {
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void report(String expression, c5 logger, String message) {
        String tag = a.l();
        ArgChecks.checkNotNull(tag, expression);
        logger.a(tag, message);
    }
}
