// Stand-in for the Vungle SDK's rewarded ad (renamed copy, package adsdk): close grants the reward before the end; the constructor is the one with the ad config left to its default.
package adsdk;

import android.content.Context;

import com.vungle.ads.OooOO0_2;

public class RewardedAdImpl extends OooOO0_2 {
    public String userId;

    public RewardedAdImpl(Context context, String placementId, Object adConfig, int defaults, Object marker) {
        super(placementId);
    }

    public void setAdListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Here every close reports a reward, while the SDK reports one only when the ad grants it.
     */
    @Override
    public void close() {
        ((RewardedAdListener) listener).onAdRewarded(this);
        super.close();
    }
}
