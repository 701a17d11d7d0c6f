// Stand-in for the Chartboost rewarded ad (see FullscreenAd): finish() acts as the user watching it to the end, which earns the reward.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.RewardEvent;

public class Rewarded extends FullscreenAd {
    public Rewarded(String location, RewardedCallback callback, Mediation mediation) {
        super(location, callback, mediation);
    }

    public void finish() {
        ((RewardedCallback) callback).onRewardEarned(new RewardEvent(this));
    }
}
