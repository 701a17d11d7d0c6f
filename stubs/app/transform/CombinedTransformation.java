// Stand-in for the image library's multi-transformation (renamed copy, package app.transform): applies its transformations in order.
package app.transform;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import o000oo.OooOOO_2;
import o000oooO.o0O0ooO_2;

public final class CombinedTransformation<T> extends o0O0ooO_2 {
    public final o0O0ooO_2[] transformations;

    public CombinedTransformation(o0O0ooO_2... transformations) {
        this.transformations = transformations;
    }

    @Override
    public Bitmap OooO0OO(OooOOO_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap current = toTransform;
        for (o0O0ooO_2 t : transformations) {
            // Unlike the image library's multi-transformation, which recycles each intermediate
            // result between steps, this loop recycles none.
            current = t.OooO0OO(pool, current, outWidth, outHeight);
        }
        return current;
    }

    @Override
    public void OooO0O0(MessageDigest messageDigest) {
        for (o0O0ooO_2 t : transformations) {
            t.OooO0O0(messageDigest);
        }
    }
}
