/*
 * Writes the requested decode color space into the given BitmapFactory options, changing them in
 * place.
 */
package compat;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapColorSpaceCompat {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace /* ColorSpace */) {
        options.inPreferredColorSpace = colorSpace;
    }
}
