/*
 * Image-load callback tied to one BannerPromote. When the drawable is ready it hides that
 * promote's OooOOo view. A failed load does nothing, so the view stays as it was.
 */
package ads.promote.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.gfx.adPromote.BannerPromote;

import imageloader.engine.LoadException;

import imageloader.request.ImageLoadListener;

public final class BannerIconListener implements ImageLoadListener<Drawable> {

    public final BannerPromote promote;

    public BannerIconListener(BannerPromote bannerPromote) {
        this.promote = bannerPromote;
    }

    @Override
    public final void onLoadFailed(@Nullable LoadException exception) {

    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        BannerPromote bannerPromote = this.promote;
        // GONE also removes the view from layout, so neighbouring views can take its space.
        bannerPromote.OooOOo.setVisibility(View.GONE);
    }
}
