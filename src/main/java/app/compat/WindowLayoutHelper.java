/*
 * Stores a display cutout mode directly in the layoutInDisplayCutoutMode field of window layout
 * params.
 */
package app.compat;

import android.view.WindowManager;

/** Small isolated helper. */
public final class WindowLayoutHelper {
    public static void setCutoutMode(WindowManager.LayoutParams params, int cutoutMode) {
        params.layoutInDisplayCutoutMode = cutoutMode;
    }
}
