// Stand-in for the media engine's log copy (package app.common): writes an error with its cause to the Android log.
package app.common;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void error(String message, Throwable cause) {
        Log.e("ExoPlayerImplInternal", message, cause);
    }
}
