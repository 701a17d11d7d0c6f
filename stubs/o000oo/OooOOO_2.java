// Stand-in for the image library's bitmap pool (renamed copy, package o000oo): hands out bitmaps of a size; this one keeps none, so each is new.
package o000oo;

import android.graphics.Bitmap;

public class OooOOO_2 {
    /** get: a bitmap of the size and config (never null here). */
    public Bitmap OooO0o0(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
