/*
 * appendAndBuild appends to the caller's builder and returns all of its text. report passes value
 * and expression to ArgChecks.checkNotNull, then logs ArgChecks.concat(source, suffix) under tag
 * through logger.b.
 */
package helpers;

import com.inmobi.media.c5;
import com.inmobi.media.la;

import util.ArgChecks;

public final class Reporter {
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static void report(String value, String expression, la source, String suffix, c5 logger, String tag) {
        ArgChecks.checkNotNull(value, expression);
        logger.b(tag, ArgChecks.concat(source, suffix));
    }
}
