// Stand-in for the image-loading library's drawable-to-bitmap converter copy (package app.drawable): a bitmap resource of the drawable at the asked size.
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.engine.Resource;
import app.pool.AdMobSecondaryLoadCallback;

public final class DrawableConverter {
    private DrawableConverter() {
    }

    /** A BitmapDrawable's own bitmap, else the drawable drawn on a new width x height bitmap; null when no size is known. */
    @Nullable
    public static Resource<Bitmap> convert(AdMobSecondaryLoadCallback pool, Drawable drawable, int width, int height) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = width > 0 ? width : drawable.getIntrinsicWidth();
            int h = height > 0 ? height : drawable.getIntrinsicHeight();
            if (w <= 0 || h <= 0) {
                return null;
            }
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        if (bitmap == null) {
            return null;
        }
        final Bitmap result = bitmap;
        return new Resource<Bitmap>() {
            @NonNull
            @Override
            public Class<Bitmap> getResourceClass() {
                return Bitmap.class;
            }

            @NonNull
            @Override
            public Bitmap get() {
                return result;
            }

            @Override
            public int getSize() {
                return result.getAllocationByteCount();
            }

            // This does nothing, so a bitmap drawn here never goes back to a pool, unlike Glide,
            // which returns such drawn bitmaps to its bitmap pool on recycle.
            @Override
            public void recycle() {
            }
        };
    }
}
