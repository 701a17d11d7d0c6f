// Stand-in for the image library's bitmap transformation (renamed copy, package o000oooO): turns a decoded bitmap into the one shown.
package o000oooO;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import o000oo.OooOOO_2;

public abstract class o0O0ooO_2 {
    /** transform */
    public abstract Bitmap OooO0OO(OooOOO_2 pool, Bitmap toTransform, int outWidth, int outHeight);

    /** updateDiskCacheKey */
    public abstract void OooO0O0(MessageDigest messageDigest);
}
