/*
 * Loads and shows LevelPlay rewarded videos through the manual-load listener: loading clears stale
 * ad info and points the SDK at this agent, and showing checks availability, then starts
 * impression listening, which the base class stops on close or show failure.
 */
package app.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

public final class RewardedAgent
        extends LevelPlayFullscreenAgent
{
    @Override
    public final void requestLoad() {
        adInfo = null;
        IronSource.setLevelPlayRewardedVideoManualListener(this);
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onActivityChanged(Activity act) {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.addImpressionDataListener(this);
            IronSource.showRewardedVideo(act);
        } else {
            onShowFailedNotReady();
        }
    }

    public RewardedAgent(String placementId)
    {
        super(placementId);
    }

}
