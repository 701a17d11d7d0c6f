/*
 * Loads a Bigo native ad for a slot. requestLoad starts the native loader with the shared ext, and
 * onAdLoaded stores the ad and its creative id. Completion is left to a NativeAdRunnable scheduled
 * through ThreadHelper.scheduleMain. Errors go through AdFailureNotifier.handleAdError.
 */
package app.mediation.bigo;

import android.view.View;

import app.tasks3.NativeAdRunnable;

import app.ads.core.BannerAdBase;

import app.ads.thread.ThreadHelper;

import nativead2.NativeAd2;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

import util.ArgChecks;

public final class NativeAdAgent extends BannerAdBase implements AdProvider, AdLoadListener, AdInteractionListener {
    public View adView;
    public Ad ad;
    public NativeAdAdapter holder;

    @Override
    public final void onDestroy(Object instance) {
        // Only NativeAd2 instances are destroyed; any other object passed in is left alone.
        if (instance instanceof NativeAd2) {
            ((NativeAd2) instance).destroy();
        }
    }

    @Override
    public final Ad getAd() {
        return this.ad;
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final void clearState() {
        super.clearState();
        // The holder is handed to runSafely before all three references are dropped.
        runSafely(this.holder);
        this.holder = null;
        this.adView = null;
        this.ad = null;
    }

    @Override
    public final void requestLoad() throws JSONException {
        NativeAdRequest request = new NativeAdRequest.Builder().withSlotId(placementId).build();
        NativeAdLoader loader = new NativeAdLoader.Builder().withAdLoadListener(this).withExt(AdFailureNotifier.getMediationInfo()).build();
        loader.loadAd(request);
    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        Ad nativeAd = (NativeAd) loadedAd;
        ArgChecks.checkParameterNotNull(nativeAd, "ad");
        responseId = nativeAd.getCreativeId();
        this.ad = nativeAd;
        // Registering here lets impressions reach onAdImpression. Unlike the banner agent, this
        // method neither calls onAdLoaded() directly nor sets adView.
        nativeAd.setAdInteractionListener(this);
        // Loading is finished by a separately scheduled task
        NativeAdRunnable task = new NativeAdRunnable(this, 1);
        ThreadHelper.scheduleMain(10, task);
    }

    @Override
    public final void onError(AdError error) {
        ArgChecks.checkParameterNotNull(error, "error");
        AdFailureNotifier.handleAdError(this, error);
    }

    @Override
    public final void onAdError(AdError error) {
        ArgChecks.checkParameterNotNull(error, "error");
        AdFailureNotifier.handleAdError(this, error);
    }

    @Override
    public final void onAdImpression() {
        reportImpression();
    }

    @Override
    public final void onAdOpened() {
    }

    public NativeAdAgent(String id) {
        super(id);
        ArgChecks.checkParameterNotNull(id, "id");
        loading = true;
    }
}
