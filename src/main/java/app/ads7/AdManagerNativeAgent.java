/*
 * Requests a native ad for a placement through an AdLoader. onPrepare builds video options that
 * start muted and native options, then loads with this agent's NativeAdListener. That listener
 * receives the loaded NativeAd, clicks, failures and paid events for this agent. onLoadedWith asks
 * the wrapper for a view sized by adSize and keeps the wrapper only when a view comes back.
 */
package app.ads7;

import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ads.core.BannerAdBase;

import util.ArgChecks;

/**
 * Native ad agent. Its view comes from NativeAdWrapper.createNativeAd and is kept with the wrapper
 * until clearState.
 */
public final class AdManagerNativeAgent extends BannerAdBase {

    /**
     * One listener per agent, created in the constructor and reused by every onPrepare; its agent
     * field is this object.
     */
    public final NativeAdListener listener;
    public NativeAdWrapper nativeAd;
    public View nativeView;

    public AdManagerNativeAgent(String placementId) {
        super(placementId);
        this.listener = new NativeAdListener(this);
        // loading is false when placementId contains '/', and true otherwise.
        this.loading = !AdRequestUtils.isAdUnitPath(this);
    }

    @Override
    public final void clearState() {
        super.clearState();
        runSafely(this.nativeAd);
        this.nativeAd = null;
        this.nativeView = null;
    }

    @Override
    public final void onLoadedWith(NativeAdWrapper nativeAd) {
        // If createNativeAd returns null, nativeView becomes null and nativeAd keeps its previous
        // value, so getAdView returns null.
        this.nativeView = nativeAd.createNativeAd(this, this.adSize);

        if (this.nativeView != null) {
            this.nativeAd = nativeAd;
        }
    }

    @Override
    public final void onPrepare() {
        VideoOptions.Builder videoOptions = new VideoOptions.Builder().setStartMuted(true);
        ArgChecks.checkValueNotNull(videoOptions, "Builder()\n            .setStartMuted(true)");

        NativeAdOptions.Builder options = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions.build())
                .setAdChoicesPlacement(1)
                .setRequestMultipleImages(this.sizeType == 2);
        ArgChecks.checkValueNotNull(options, "Builder()\n            .s…(sizeId == AdSizeId.MREC)");

        AdManagerAdRequest request = AdRequestUtils.createAdRequest(this).build();
        ArgChecks.checkValueNotNull(request, "createRequest().build()");

        NativeAdOptions nativeAdOptions = options.build();
        ArgChecks.checkValueNotNull(nativeAdOptions, "options.build()");

        NativeAdListener nativeListener = this.listener;
        // getClass is called only as a null check; its result is unused.
        nativeListener.getClass();
        String adUnit = this.placementId;
        ArgChecks.checkParameterNotNull(adUnit, "adUnit");
        // The loader's context comes from the listener's agent, which is this agent.
        AdLoader.Builder builder = new AdLoader.Builder(nativeListener.agent.getContext(), adUnit);
        // The same listener is registered both for loaded native ads and as the general ad
        // listener, so loads, clicks and failures all go through it.
        builder.withNativeAdOptions(nativeAdOptions).forNativeAd(nativeListener).withAdListener(nativeListener).build().loadAd(request);
    }

    @Override
    public final void onDestroy(Object nativeAd) {
        super.onDestroy(nativeAd);
        // Only NativeAdWrapper objects are destroyed here; anything else gets only the base
        // handling.
        if (nativeAd instanceof NativeAdWrapper) {
            ((NativeAdWrapper) nativeAd).destroy();
        }
    }

    @Override
    public final void requestLoad() {
        scheduleLoad();
    }

    @Override
    public final View getAdView() {
        // Null until onLoadedWith gets a view, and null again after clearState.
        return this.nativeView;
    }
}
