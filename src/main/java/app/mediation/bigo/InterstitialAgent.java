/*
 * Loads and shows one Bigo interstitial. requestLoad starts the SDK loader with the shared ext,
 * onAdLoaded keeps the ad and reports success, and onActivityChanged shows it. Load errors go
 * through AdFailureNotifier.handleAdError, while errors raised after loading are reported as show
 * failures.
 */
package app.mediation.bigo;

import android.app.Activity;

import app.ads.core.AdAgent;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

import util.ArgChecks;

public final class InterstitialAgent extends AdAgent implements AdLoadListener, AdInteractionListener, AdProvider {
    public Ad ad;

    @Override
    public final void onDestroy(Object instance) {
        if (instance instanceof Ad) {
            ((Ad) instance).destroy();
        }
    }

    @Override
    public final Ad getAd() {
        return this.ad;
    }

    @Override
    public final void clearState() {
        super.clearState();
        runSafely(this.ad);
        this.ad = null;
    }

    @Override
    public final void requestLoad() throws JSONException {
        InterstitialAdRequest request = new InterstitialAdRequest.Builder().withSlotId(placementId).build();
        InterstitialAdLoader loader = new InterstitialAdLoader.Builder().withAdLoadListener(this).withExt(AdFailureNotifier.getMediationInfo()).build();
        loader.loadAd(request);
    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        // No interaction listener is set here; it is attached just before show in
        // onActivityChanged.
        Ad interstitial = (InterstitialAd) loadedAd;
        ArgChecks.checkParameterNotNull(interstitial, "ad");
        responseId = interstitial.getCreativeId();

        this.ad = interstitial;
        onAdLoaded();
    }

    @Override
    public final void onError(AdError error) {
        ArgChecks.checkParameterNotNull(error, "error");
        AdFailureNotifier.handleAdError(this, error);
    }

    @Override
    public final void onAdError(AdError error) {
        ArgChecks.checkParameterNotNull(error, "error");
        Throwable drop;
        int code = error.getCode();
        String message = error.getMessage();
        // Code 1003 is wrapped in an Error and every other code in an Exception, so onShowFailed
        // receives a different type for it.
        if (code != 1003) {
            drop = new Exception(message);
        } else {
            drop = new Error(message);
        }
        onShowFailed(drop);
    }

    @Override
    public final void onAdImpression() {
        reportImpression();
    }

    @Override
    public final void onAdOpened() {
        // The open callback is what marks the ad as shown.
        onAdShown();
    }

    @Override
    public final boolean isReady() {
        // Ready needs a stored ad as well as the parent's own check.
        return super.isReady() && ad != null;
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        Ad obj = ad;
        // Showing needs a stored interstitial that has not expired; otherwise the failure is
        // reported as not ready.
        if (obj instanceof InterstitialAd && !obj.isExpired()) {
            obj.setAdInteractionListener(this);
            ((InterstitialAd) obj).show();
        } else {
            this.onShowFailedNotReady();
        }
    }

    public InterstitialAgent(String id) {
        super(id);
        ArgChecks.checkParameterNotNull(id, "id");
        loading = true;
    }
}
