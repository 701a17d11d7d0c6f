/*
 * Asks a render-process-gone detail whether the renderer crashed rather than being killed.
 */
package app.platform;

import android.webkit.RenderProcessGoneDetail;

/** Small isolated helper. */
public final class RenderCrashHelper {
    public static void checkDidCrash(RenderProcessGoneDetail params) {
        params.didCrash();
    }
}
