// Stand-in for the image library's center-crop transformation (renamed copy, package app.drawable): scales to fill the size, cropping the overflow.
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import o000oo.OooOOO_2;
import o000oooO.o0O0ooO_2;

public final class DefaultTransformation extends o0O0ooO_2 {
    @Override
    public Bitmap OooO0OO(OooOOO_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        float scale = Math.max(outWidth / (float) toTransform.getWidth(), outHeight / (float) toTransform.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((outWidth - toTransform.getWidth() * scale) / 2f, (outHeight - toTransform.getHeight() * scale) / 2f);
        Bitmap result = pool.OooO0o0(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // The result is always ARGB_8888 and drawn with no Paint, whereas Glide's center crop
        // keeps the source's bitmap config and filters the bitmap.
        new Canvas(result).drawBitmap(toTransform, m, null);
        return result;
    }

    @Override
    public void OooO0O0(MessageDigest messageDigest) {
        messageDigest.update("CenterCrop".getBytes(StandardCharsets.UTF_8));
    }
}
