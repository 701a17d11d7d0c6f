/*
 * Small string helpers: one appends an int to a text, the other null-checks a value and passes a
 * message to d7.a.
 */
package callback;

import com.chartboost.sdk.impl.d7;

import util.ArgChecks;

public final class LogHelper {
    public static String joinIntString(int offset, String text, int value) {
        // offset is only the builder's initial capacity and not part of the output, so (16, "id=",
        // 5) gives "id=5".
        return new StringBuilder(offset).append(text).append(value).toString();
    }
    public static void logError(String str, String arg, String error, Exception err, String tag) {
        ArgChecks.checkNotNullExpressionValue(str, arg);
        String msg = new StringBuilder(error).append(err).toString();
        d7.a(tag, msg);
    }
}
