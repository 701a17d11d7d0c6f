/*
 * Adapts a Pangle banner load to the app's banner base class: requestLoad picks the banner size
 * from sizeType and starts the load with this object as the listener. A successful callback binds
 * the ad through PangleAdUtils.bindAd, attaches the interaction listener and signals the base
 * class. getView then exposes the SDK's banner view, and clearState and onDestroy release it.
 */
package ads.pangle;

import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

import app.ads.core.BannerAdBase;

public final class PangleBannerAd extends BannerAdBase implements PAGBannerAdLoadListener, PAGBannerAdInteractionListener, PangleAdHolder {

    @Nullable
    public PangleAd ad;

    public PangleBannerAd(String id) {
        super(id);
    }

    @Override
    public void clearState() {
        super.clearState();
        runSafely(ad);
        // The reference is dropped only after runSafely has been given the current ad.
        ad = null;
    }

    @Override
    public void onDestroy(Object provider) {
        super.onDestroy(provider);
        // Only providers that are PAGBannerAd instances are destroyed; any other provider is
        // passed to the base class alone.
        if (provider instanceof PAGBannerAd) ((PAGBannerAd) provider).destroy();
    }

    @Override
    public void requestLoad() {
        // Size type 1 is a leaderboard, 2 a medium rectangle, anything else a standard banner
        PAGBannerRequest request = new PAGBannerRequest(sizeType == 1 ? PAGBannerSize.BANNER_W_728_H_90 : sizeType == 2 ? PAGBannerSize.BANNER_W_300_H_250 : PAGBannerSize.BANNER_W_320_H_50);
        PAGBannerAd.loadAd(placementId, request, this);
    }

    @Nullable
    @Override
    public View getView() {
        // Returns null until a PAGBannerAd has been bound, and again after clearState.
        PAGBannerAd ad = this.ad instanceof PAGBannerAd ? (PAGBannerAd) this.ad : null;
        return ad != null ? ad.getBannerView() : null;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        PangleAdUtils.handleError(this, errorCode, errorMessage);
    }

    @Override
    public void onAdLoaded(Object object) {
        PAGBannerAd adObj = (PAGBannerAd) object;
        boolean bound = PangleAdUtils.bindAd(this, adObj);
        if (bound) {
            // The interaction listener is attached only after binding succeeds, so a lost instance
            // never gets callbacks.
            if (adObj != null) adObj.setAdInteractionListener(this);
            onAdLoaded();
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

    @Override
    public void onAdShowed() {
        // No operation
    }

    @Override
    public void onAdDismissed() {
        // No operation
    }

}
