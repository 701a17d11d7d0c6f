/*
 * Audience Network banner listener: on load it pins the banner to the bottom of its container at
 * its current height and shows the container; on error it reports the failure unless banner
 * display mode is 4.
 */
package app.ads6;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import app.config.AppConfig;

public final class FanBannerListener implements AdListener
{
    public final Activity activity;
    public final AdView adView;
    public final FrameLayout adContainer;

    public FanBannerListener(final Activity activity, final AdView adView, final FrameLayout adContainer)
    {
        this.activity = activity;
        this.adView = adView;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdClicked(final Ad ad)
    {
    }

    @Override
    public final void onAdLoaded(final Ad ad)
    {
        AdView adView = this.adView;
        int height = adView.getHeight();
        // Width -1 is MATCH_PARENT; the height is whatever the view reports at load time, and
        // Gravity.BOTTOM anchors the banner to the container's bottom edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, height, Gravity.BOTTOM);
        adView.setLayoutParams(layoutParams);
        // The container is shown only after a successful load, so a failed banner leaves it in its
        // prior visibility.
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(final Ad ad, final AdError adError)
    {
        if (AppConfig.bannerDisplayMode != 4)
        {
            AdFailureHandler.onBannerFailed(activity);
        }
        adError.getErrorMessage();
    }

    @Override
    public final void onLoggingImpression(final Ad ad)
    {
    }
}
