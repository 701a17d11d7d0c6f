/*
 * Loads and shows a Pangle rewarded ad through the app's AdAgent lifecycle. The flow matches the
 * interstitial agent: the load binds the ad, and onActivityChanged shows it with this object as
 * listener. In addition, an earned reward calls markClosePending, and a reward failure is ignored.
 */
package ads.pangle;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import app.ads.core.AdAgent;

public final class PangleRewardedAd extends AdAgent implements PAGRewardedAdLoadListener, PAGRewardedAdInteractionListener, PangleAdHolder {

    @Nullable
    public PangleAd ad;

    public PangleRewardedAd(String id) {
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
        PAGRewardedRequest request = new PAGRewardedRequest();
        PAGRewardedAd.loadAd(placementId, request, this);
    }

    @Override
    public void onActivityChanged(Activity activity) {
        PAGRewardedAd ad = this.ad instanceof PAGRewardedAd ? (PAGRewardedAd) this.ad : null;
        if (ad == null) {
            // With no rewarded ad stored, the show is reported as failed instead of being
            // attempted.
            onShowFailedNotReady();
            return;
        }
        // The listener is set before show so the shown, dismissed and reward events reach this
        // object.
        ad.setAdInteractionListener(this);
        ad.show(activity);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        PangleAdUtils.handleError(this, errorCode, errorMessage);
    }

    @Override
    public void onAdLoaded(Object object) {
        boolean bound = PangleAdUtils.bindAd(this, (PAGRewardedAd) object);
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

    @Override
    public void onUserEarnedReward(PAGRewardItem item) {
        // The reward item is not read; only markClosePending is called.
        markClosePending();
    }

    @Override
    public void onUserEarnedRewardFail(int i, String s) {
        // No operation
    }

}
