/*
 * Loads one rewarded ad for a placement, shows it on a given Activity and reacts when the user
 * earns the reward. onPrepare loads through RewardedAd.load with an anonymous callback; on success
 * it stores the ad and response id, and on failure it maps the error through AdRequestUtils.
 * onActivityChanged installs a new FullScreenCallback for content and paid events and passes this
 * object as the reward listener to show. clearState detaches the callback and drops the ad before
 * the base clearing runs.
 */
package app.ads7;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ad.request.ActivityTracker;

import ad.request.AdsManager;

import app.ads.core.AdAgent;

import util.ArgChecks;

public final class AdManagerRewardedAgent extends AdAgent implements OnUserEarnedRewardListener {
    /**
     * Non-null only between a successful load and clearState; isReady depends on it.
     */
    public RewardedAd rewardedAd;
    public FullScreenCallback callback;

    public AdManagerRewardedAgent(String placementId) {
        super(placementId);
        // loading always starts as true here, whatever the placement id.
        this.loading = true;
    }

    @Override
    public final void onPrepare() {
        Application app = ((ActivityTracker) AdsManager.contextService).getApplication();
        AdManagerAdRequest request = AdRequestUtils.createAdRequest(this).build();
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public final void onAdLoaded(RewardedAd ad) {
                ArgChecks.checkParameterNotNull(ad, "ad");

                AdManagerRewardedAgent.this.rewardedAd = ad;
                AdManagerRewardedAgent.this.responseId = ad.getResponseInfo().getResponseId();
                AdManagerRewardedAgent.this.onAdLoaded();
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                ArgChecks.checkParameterNotNull(error, "error");
                AdRequestUtils.reportLoadError(AdManagerRewardedAgent.this, error);
            }
        };
        // Until the callback stores the ad, rewardedAd stays null and isReady returns false.
        RewardedAd.load(app, this.placementId, request, loadCallback);
    }

    @Override
    public final void clearState() {
        // The local callback and ad are released first, and super.clearState runs last.
        this.callback = null;
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
        }
        this.rewardedAd = null;
        super.clearState();
    }

    @Override
    public final boolean isReady() {
        // Needs both base readiness and a loaded ad.
        return super.isReady() && this.rewardedAd != null;
    }

    @Override
    public final void requestLoad() {
        scheduleLoad();
    }

    @Override
    public final void onActivityChanged(Activity activity) {
        RewardedAd ad = this.rewardedAd;
        // With no loaded ad, the show fails at once, and no content callback or reward listener is
        // attached.
        if (ad == null) {
            onShowFailedNotReady();
            return;
        }

        // Kept in the callback field so clearState can release it; the same object also receives
        // paid events.
        FullScreenCallback fullScreenCallback = new FullScreenCallback(this);
        this.callback = fullScreenCallback;
        ad.setFullScreenContentCallback(fullScreenCallback);
        fullScreenCallback = this.callback;
        ad.setOnPaidEventListener(fullScreenCallback);
        // Passing this as the reward listener makes onUserEarnedReward, and so markClosePending, run
        // when the user earns the reward.
        ad.show(activity, this);
    }

    @Override
    public final void onUserEarnedReward(RewardItem p0) {
        // The reward's type and amount are ignored. Any earned reward triggers exactly one
        // markClosePending call.
        ArgChecks.checkParameterNotNull(p0, "p0");
        markClosePending();
    }
}
