// Stand-in for the Play Core review library's logger (renamed copy, package review.service): "PlayCore" log lines with the caller's tag.
package review.service;

import android.util.Log;

import java.util.Locale;

public final class ReviewLogger {
    public final String tag;

    public ReviewLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            formatMessage(tag, message, args);
        }
    }

    /** Logs "tag : message" with the arguments put in; returns the message text. */
    public static String formatMessage(String tag, String message, Object[] args) {
        String text = args == null || args.length == 0 ? message : String.format(Locale.US, message, args);
        Log.i("PlayCore", tag + " : " + text);
        return text;
    }
}
