/*
 * Image-load callback for the interstitial preview. A ready drawable hides the dialog's
 * previewProgress overlay. A failed load does nothing, so the overlay stays visible.
 */
package ads.promote.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import imageloader.engine.LoadException;

import imageloader.request.ImageLoadListener;

public final class InterstitialPreviewListener implements ImageLoadListener<Drawable> {
    public final InterstitialDialog dialog;

    public InterstitialPreviewListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onLoadFailed(@Nullable LoadException exception) {

    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        // GONE also removes the overlay from layout.
        this.dialog.previewProgress.setVisibility(View.GONE);
    }
}
