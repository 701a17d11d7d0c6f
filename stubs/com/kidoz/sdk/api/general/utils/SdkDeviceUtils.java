// Stand-in for the Kidoz SDK's device helpers: the install referral (none) and the screen width or height in pixels.
package com.kidoz.sdk.api.general.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class SdkDeviceUtils {
    private SdkDeviceUtils() {
    }

    public static String getDeviceReferral(Context context) {
        return "";
    }

    public static int getScreenSize(Context context, boolean width) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return width ? m.widthPixels : m.heightPixels;
    }
}
