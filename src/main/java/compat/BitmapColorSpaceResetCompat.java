/*
 * Clears the decoded color space field on the given BitmapFactory options.
 */
package compat;

import android.graphics.BitmapFactory;

public final class BitmapColorSpaceResetCompat {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
