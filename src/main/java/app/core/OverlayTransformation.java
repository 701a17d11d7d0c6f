/*
 * Produces a copy of an image with the overlay_lock_icon drawable painted in its top-right corner,
 * using a bitmap from the given pool when one is available. The class-name bytes are what it feeds
 * to the MessageDigest.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.smithtommy.tvdemocode.R;

import java.security.MessageDigest;

import o000oooO.o0O0ooO_2;

public final class OverlayTransformation extends o0O0ooO_2 {

    public final Context context;

    public OverlayTransformation(Context context) {
        this.context = context;
    }

    public final static byte[] ID_BYTES = "OverlayTransformation".getBytes();

    @Override
    public final Bitmap OooO0OO(@NonNull o000oo.OooOOO_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        Context context = this.context;

        Drawable overlayDrawable = null;
        try {
            overlayDrawable = context.getResources().getDrawable(R.drawable.overlay_lock_icon, context.getTheme());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the drawable cannot be loaded, the input bitmap is returned unchanged.
        if (overlayDrawable == null) return toTransform;

        Bitmap result = pool.OooO0o0(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        // The source is drawn unscaled at the origin, so any part beyond outWidth or outHeight is
        // cut off.
        canvas.drawBitmap(toTransform, 0, 0, null);

        int iconWidth = overlayDrawable.getIntrinsicWidth();
        int iconHeight = overlayDrawable.getIntrinsicHeight();

        // The icon is right-aligned at its native size: outWidth 300 with a 48×48 icon gives
        // bounds 252,0 to 300,48.
        int left = outWidth - iconWidth;
        int top = 0;

        overlayDrawable.setBounds(left, top, iconWidth + left, iconHeight + top);
        overlayDrawable.draw(canvas);

        return result;
    }

    @Override
    public final void OooO0O0(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
