/*
 * Loads and shows LevelPlay interstitials: loading clears stale ad info and points the SDK's
 * interstitial listener at this agent, and showing waits for an activity, checks readiness and
 * starts impression listening, which the base class stops on close or show failure.
 */
package app.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

public final class InterstitialAgent
        extends LevelPlayFullscreenAgent
{
    @Override
    public final void requestLoad() {
        adInfo = null;
        IronSource.setLevelPlayInterstitialListener(this);
        IronSource.loadInterstitial();
    }

    @Override
    public final void onActivityChanged(Activity act) {
        if (IronSource.isInterstitialReady()) {
            IronSource.addImpressionDataListener(this);
            IronSource.showInterstitial(act);
        } else {
            onShowFailedNotReady();
        }
    }

    public InterstitialAgent(String placementId)
    {
        super(placementId);
    }

}
