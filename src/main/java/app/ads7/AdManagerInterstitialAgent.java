/*
 * Loads one Ad Manager interstitial for a placement and shows it on a given Activity. onPrepare
 * builds a request with AdRequestUtils and passes an anonymous load callback to
 * AdManagerInterstitialAd.load. On success the callback stores the ad and its response id and
 * calls onAdLoaded; on failure it maps the error through reportLoadError. onActivityChanged
 * installs a new FullScreenCallback for content and paid events before calling show, and isReady
 * requires a stored ad.
 */
package app.ads7;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ad.request.ActivityTracker;

import ad.request.AdsManager;

import app.ads.core.AdAgent;

import util.ArgChecks;

public final class AdManagerInterstitialAgent extends AdAgent {
    /**
     * Non-null only between a successful load and the next clearState.
     */
    public AdManagerInterstitialAd interstitialAd;
    public FullScreenCallback callback;

    public AdManagerInterstitialAgent(String placementId) {
        super(placementId);
        // loading always starts as true here, whatever the placement id.
        this.loading = true;
    }

    @Override
    public final void onPrepare() {
        Application application = ((ActivityTracker) AdsManager.contextService).getApplication();
        AdManagerAdRequest request = AdRequestUtils.createAdRequest(this).build();
        AdManagerInterstitialAdLoadCallback loadCallback = new AdManagerInterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(AdManagerInterstitialAd ad) {
                ArgChecks.checkParameterNotNull(ad, "ad");
                AdManagerInterstitialAgent adManagerInterstitialAgent = AdManagerInterstitialAgent.this;
                adManagerInterstitialAgent.interstitialAd = ad;
                adManagerInterstitialAgent.responseId = ad.getResponseInfo().getResponseId();
                adManagerInterstitialAgent.onAdLoaded();
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                ArgChecks.checkParameterNotNull(error, "error");
                AdRequestUtils.reportLoadError(AdManagerInterstitialAgent.this, error);
            }
        };
        // Loads against the Application, not an Activity. Until the callback stores the ad,
        // interstitialAd stays null and isReady returns false.
        AdManagerInterstitialAd.load(application, placementId, request, loadCallback);
    }

    @Override
    public final void clearState() {
        super.clearState();
        this.callback = null;
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // Detaches the callback before the reference is dropped, so the old ad is left with no
            // content callback.
            interstitialAd.setFullScreenContentCallback(null);
        }
        this.interstitialAd = null;
    }

    @Override
    public final boolean isReady() {
        // Needs both base readiness and a loaded ad, so it returns false after clearState.
        return super.isReady() && this.interstitialAd != null;
    }

    @Override
    public final void requestLoad() {
        scheduleLoad();
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        InterstitialAd ad = this.interstitialAd;
        // With no loaded ad, the show fails at once through onShowFailedNotReady and no callback
        // is created.
        if (ad == null) {
            onShowFailedNotReady();
            return;
        }

        // A new callback is made for each show and kept in the callback field so clearState can
        // release it.
        FullScreenCallback fullScreenCallback = new FullScreenCallback(this);
        this.callback = fullScreenCallback;
        ad.setFullScreenContentCallback(fullScreenCallback);
        fullScreenCallback = this.callback;
        ad.setOnPaidEventListener(fullScreenCallback);
        ad.show(activity);
    }
}
