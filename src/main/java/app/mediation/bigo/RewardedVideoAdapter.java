/*
 * Adapts a Bigo rewarded video ad to the shared AdAgent lifecycle. requestLoad builds a slot
 * request and a loader with this as load listener, and onAdLoaded stores the ad and its creative
 * id. onActivityChanged installs this as interaction listener and shows the ad. The SDK callbacks
 * are forwarded to AdAgent's impression, shown, reward and failure hooks. The ad field is the
 * shared state: isReady requires it, clearState passes it to runSafely and then drops it, and
 * onDestroy destroys any Ad object it is given.
 */
package app.mediation.bigo;

import android.app.Activity;

import app.ads.core.AdAgent;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;
import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;

import util.ArgChecks;

public final class RewardedVideoAdapter extends AdAgent implements AdLoadListener,
        RewardAdInteractionListener, AdProvider {

    public Ad ad;

    public RewardedVideoAdapter(String adData) {
        super(adData);
        loading = true;
    }

    @Override
    public final void clearState() {
        super.clearState();
        runSafely(ad);
        ad = null;
    }

    @Override
    public final boolean isReady() {
        return super.isReady() && ad != null;
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        RewardVideoAd rewardVideoAd = ad instanceof RewardVideoAd ? (RewardVideoAd) ad : null;
        // Showing happens only for a non-expired RewardVideoAd; a missing or expired ad reports
        // not-ready instead.
        if (rewardVideoAd == null || rewardVideoAd.isExpired()) {
            onShowFailedNotReady();
            return;
        }
        // The listener is set before show so that open, impression, reward and error callbacks
        // reach this adapter.
        rewardVideoAd.setAdInteractionListener(this);
        rewardVideoAd.show();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The cast comes first, so a null argument passes through it and is rejected by the check
        // that follows.
        RewardVideoAd rewardVideoAd = (RewardVideoAd) ad;
        ArgChecks.checkParameterNotNull(rewardVideoAd, "ad");
        responseId = rewardVideoAd.getCreativeId();
        this.ad = rewardVideoAd;
        // The ad is stored before the base is notified, so isReady can already be true when
        // onAdLoaded() runs.
        onAdLoaded();
    }

    @Override
    public final void onDestroy(Object object) {
        if (object instanceof Ad) {
            ((Ad) object).destroy();
        }
    }

    @Override
    public final void requestLoad() throws JSONException {
        RewardVideoAdRequest adRequest = new RewardVideoAdRequest.Builder()
            .withSlotId(placementId)
            .build();

        AdLoadListener adLoadListener = this;
        // The mediation info string is sent to the loader as its extra data.
        String extraData = AdFailureNotifier.getMediationInfo();

        new RewardVideoAdLoader.Builder()
            .withAdLoadListener(adLoadListener)
            .withExt(extraData)
            .build()
            .loadAd(adRequest);
    }

    @Override
    public final Ad getAd() {
        return ad;
    }

    @Override
    public final void onAdError(AdError error) {
        ArgChecks.checkParameterNotNull(error, "error");
        // Code 1003 is raised as an Error and every other code as an Exception, so onShowFailed can
        // treat the two paths differently.
        onShowFailed(error.getCode() == 1003
                ? new Error(error.getMessage())
                : new java.lang.Exception(error.getMessage()));
    }

    @Override
    public final void onAdImpression() {
        // The SDK impression callback is the point where the impression is reported.
        reportImpression();
    }

    @Override
    public final void onAdOpened() {
        onAdShown();
    }

    @Override
    public final void onAdRewarded() {
        // A reward is signalled only through markClosePending; nothing else is done here.
        markClosePending();
    }

    @Override
    public final void onError(AdError error) {
        ArgChecks.checkParameterNotNull(error, "error");
        // Load errors go to AdFailureNotifier; errors during display go to onShowFailed.
        AdFailureNotifier.handleAdError(this, error);
    }
}
