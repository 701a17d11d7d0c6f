// Stand-in for the Kidoz SDK's screen helpers: the screen diagonal in inches.
package com.kidoz.sdk.api.general.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static double getDeviceScreenSizeInInches(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        double w = m.widthPixels / (double) m.xdpi;
        double h = m.heightPixels / (double) m.ydpi;
        return Math.sqrt(w * w + h * h);
    }
}
