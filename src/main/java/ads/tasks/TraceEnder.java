/*
 * Ends an async trace section, and the label and cookie must match those of the earlier begin
 * call.
 */
package ads.tasks;

import android.os.Trace;

public final class TraceEnder {
    public static void endAsyncTrace(int cookie, String label) {
        Trace.endAsyncSection(label, cookie);
    }
}
