/*
 * Wraps two platform calls: beginning an async trace section, which TraceEnder ends with the same
 * label and cookie, and turning off status-bar contrast enforcement.
 */
package ads.tasks;

import android.os.Trace;
import android.view.Window;

public final class TraceSections {
    public static void beginAsyncTrace(int cookie, String label) {
        Trace.beginAsyncSection(label, cookie);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
