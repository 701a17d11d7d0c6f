/*
 * Receives a loaded Google Mobile Ads native ad, binds it to the template view, makes the view
 * visible, and logs a show event.
 */
package app.ads6;

import android.view.View;

import com.gameanalytics.sdk.GAAdAction;
import com.gameanalytics.sdk.GAAdType;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeTemplateAdListener2 implements NativeAd.OnNativeAdLoadedListener
{
    public final TemplateView templateView;

    public NativeTemplateAdListener2(final TemplateView templateView2)
    {
        this.templateView = templateView2;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd)
    {
        TemplateView templateView2 = templateView;
        // Binding comes before making the view visible, so the template never appears empty after
        // loadNativeAd hid it.
        templateView2.setNativeAd(nativeAd);
        templateView2.setVisibility(View.VISIBLE);
        GameAnalytics.addAdEvent(GAAdAction.Show, GAAdType.RewardedVideo, "CleverAds", "ad_unit");
    }
}
