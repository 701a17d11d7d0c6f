/*
 * Implements a dispatcher callback that casts each event to NavArgsTarget and calls onDispatch on
 * it. It also has two static utilities: one joins a string with a Uri, and one maps a small
 * integer code to a terminal or non-terminal flag.
 */
package compat;

import android.net.Uri;

import listeners.NavArgsTarget;
import events.Dispatcher;

public final class EventUriTracker implements Dispatcher.NavArgsCodecCallback {
    public static String appendUri(String str, Uri uri) {
        // A null uri is appended as the text "null", following StringBuilder.append(Object).
        return new StringBuilder(str).append(uri).toString();
    }

    public EventUriTracker(NavArgsTarget.Callback callback, boolean flag) {}

    /**
     * Codes 1 to 3 give false and codes 4 and 5 give true. Any other value, such as 0 or 6, throws
     * a NullPointerException from throw null.
     */
    public static boolean isTerminalCode(int code) {
        if (code == 1) {
            return false;
        }
        if (code == 2) {
            return false;
        }
        if (code == 3) {
            return false;
        }
        if (code == 4) {
            return true;
        }
        if (code != 5) {
            throw null;
        }
        return true;
    }

    @Override // events.Dispatcher.NavArgsCodecCallback
    public void invoke(Object evt) {
        ((NavArgsTarget) evt).onDispatch();
    }
}
