// Stand-in for a renamed library's logger: writes a warning line naming the class that reported it.
package util;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void warn() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String caller = stack.length > 1 ? stack[1].getClassName() : "unknown";
        Log.w("Logger", "Warning from " + caller);
    }
}
