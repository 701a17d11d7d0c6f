/*
 * Lets a window lay out into the display cutout on short edges.
 */
package app.window.util;

import android.view.WindowManager;

public final class CutoutHelper {

    public static void enableCutoutLayout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
