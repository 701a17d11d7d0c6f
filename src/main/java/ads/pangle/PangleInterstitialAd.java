/*
 * Loads and shows a Pangle interstitial through the app's AdAgent lifecycle. requestLoad starts
 * the SDK load, and the success callback stores the ad through PangleAdUtils.bindAd before
 * signalling the base class. onActivityChanged shows the stored ad with this object as the
 * interaction listener, so the SDK's shown and dismissed events reach onAdShown and onAdClosed.
 */
package ads.pangle;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import app.ads.core.AdAgent;

public final class PangleInterstitialAd extends AdAgent implements PAGInterstitialAdLoadListener, PAGInterstitialAdInteractionListener, PangleAdHolder {

    @Nullable
    public PangleAd ad;

    public PangleInterstitialAd(String id) {
        super(id);
    }

    @Override
    public void clearState() {
        super.clearState();
        ad = null;
    }

    @Override
    public boolean isReady() {
        // The agent is ready only while an ad is stored, which clearState ends.
        return super.isReady() && ad != null;
    }

    @Override
    public void requestLoad() {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(placementId, request, this);
    }

    @Override
    public void onActivityChanged(Activity activity) {
        PAGInterstitialAd ad = this.ad instanceof PAGInterstitialAd ? (PAGInterstitialAd) this.ad : null;
        if (ad == null) {
            // With no interstitial stored, the show is reported as failed instead of being
            // attempted.
            onShowFailedNotReady();
            return;
        }
        // The listener is set before show so the first shown event is not missed.
        ad.setAdInteractionListener(this);
        ad.show(activity);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        PangleAdUtils.handleError(this, errorCode, errorMessage);
    }

    @Override
    public void onAdLoaded(Object object) {
        boolean bound = PangleAdUtils.bindAd(this, (PAGInterstitialAd) object);
        // The base loaded signal is sent only when binding succeeded.
        if (bound) onAdLoaded();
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
        onAdShown();
    }

    @Override
    public void onAdDismissed() {
        onAdClosed();
    }

}
