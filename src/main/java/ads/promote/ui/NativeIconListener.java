/*
 * Image-load callback tied to one NativePromote. When the drawable is ready it hides that
 * promote's OooOOo view. A failed load does nothing, so the view stays as it was.
 */
package ads.promote.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.gfx.adPromote.NativePromote;

import imageloader.engine.LoadException;

import imageloader.request.ImageLoadListener;

public final class NativeIconListener implements ImageLoadListener<Drawable> {
    public final NativePromote nativePromote;

    public NativeIconListener(NativePromote nativePromote) {
        this.nativePromote = nativePromote;
    }

    @Override
    public final void onLoadFailed(@Nullable LoadException exception) {
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        NativePromote promote = this.nativePromote;
        // GONE also removes the view from layout, so neighbouring views can take its space.
        promote.OooOOo.setVisibility(View.GONE);
    }
}
