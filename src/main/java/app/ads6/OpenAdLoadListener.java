/*
 * Handles a response from the app.ads.api source. Null content sets AdManager3.adMode to 2, tells
 * the interstitial helper it is ready and builds a new banner view in AdManager3.adHolder, with
 * autoload off and a CasActivityListener. Any non-null content sets adMode to 0 and loads nothing.
 */
package app.ads6;

import android.app.Activity;

import app.ads.api.AdManager;
import app.ads.api.AdResponse;
import app.ads.api.AdResponseListener;
import app.ads.api.AdSize2;
import app.ads.api.Priority;
import app.ads3.AdViewApi;
import banner.BannerAdView;

public final class OpenAdLoadListener implements AdResponseListener {
    public final CasInitTask adPresenter;
    public final Activity activity;

    @Override
    public final void onAdResponse(AdResponse response) {
        if (response.content == null) {
            AdManager3.adMode = 2;
            long timestamp = System.currentTimeMillis() / 1000L;
            if (AdManager2.hasInterstitialHelper()) {
                AdManager2.interstitialHelper.onAdReady();
            }
            AdManager manager = AdManager3.interstitialAd;
            final Activity act = activity;
            AdManager3.adHolder = new BannerAdView(act, manager);
            AdViewApi adView = AdManager3.adHolder;
            adView.setSize(AdSize2.BANNER);
            AdManager3.adHolder.setAutoloadEnabled(false);
            AdManager3.adHolder.setAdListener(new CasActivityListener(act));
            AdViewApi bannerView = AdManager3.adHolder;
            int nextIndex = bannerView.loadNextAd();
            // A negative result skips the request; for example, 0 builds Priority(0) and requests
            // a load with it.
            if (nextIndex > -1) {
                Priority priority = new Priority(nextIndex);
                Priority p = priority;
                bannerView.requestLoad(p);
            }
        } else {
            AdManager3.adMode = 0;
        }
    }

    public OpenAdLoadListener(CasInitTask presenter, Activity activity2) {
        this.adPresenter = presenter;
        this.activity = activity2;
    }
}
