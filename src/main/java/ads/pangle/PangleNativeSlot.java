/*
 * Loads a Pangle native ad for a banner slot. This class is chosen by the bidding flow when native
 * mode is set. requestLoad starts the SDK load with this object as the listener. A successful
 * callback binds the ad through PangleAdUtils.bindAd and then hands this slot to an AdFallback
 * task on the main thread. clearState drops both the view and the ad.
 */
package ads.pangle;

import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

import ad.fallback.AdFallback;

import app.ads.core.BannerAdBase;
import app.ads.thread.ThreadHelper;

public final class PangleNativeSlot extends BannerAdBase implements PAGNativeAdLoadListener, PAGNativeAdInteractionListener, PangleAdHolder {
    @Nullable
    public View view;
    @Nullable
    public PangleAd ad;

    public PangleNativeSlot(String id) {
        super(id);
    }

    @Override
    public void clearState() {
        super.clearState();
        view = null;
        ad = null;
    }

    @Override
    public void requestLoad() {
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(placementId, request, this);
    }

    @Override
    public void onAdShowed() {
        // No operation
    }

    @Override
    public void onAdDismissed() {
        // No operation
    }

    @Nullable
    @Override
    public View getView() {
        // Returns whatever view field holds; clearState resets it to null.
        return view;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        PangleAdUtils.handleError(this, errorCode, errorMessage);
    }

    @Override
    public void onAdLoaded(Object object) {
        boolean bound = PangleAdUtils.bindAd(this, (PAGNativeAd) object);
        // Instead of signalling the base class directly, a successful bind schedules an AdFallback
        // for this slot, with argument 1, on the main thread after a delay of 10.
        if (bound) {
            AdFallback fallback = new AdFallback(this, 1);
            ThreadHelper.scheduleMain(10, fallback);
        }
    }

    @Override
    public void setAd(PangleAd ad) {
        this.ad = ad;
    }

    @Nullable
    @Override
    public PangleAd getAd() {
        return ad;
    }

}
