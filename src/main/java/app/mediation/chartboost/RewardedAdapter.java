/*
 * Rewarded variant of FullscreenAdapter: createAd builds a Chartboost Rewarded object from
 * placementId, this callback and the stored mediation value. Its one extra callback,
 * onRewardEarned, calls markClosePending, the same hook the Bigo rewarded adapter uses.
 */
package app.mediation.chartboost;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.RewardEvent;

import util.ArgChecks;

public final class RewardedAdapter extends FullscreenAdapter implements RewardedCallback {

    public final Mediation mediation;

    public RewardedAdapter(String adData, Mediation mediation) {
        super(adData);
        this.mediation = mediation;
    }

    @Override
    public final Ad createAd() {
        return new Rewarded(placementId, this, mediation);
    }

    @Override
    public final void onRewardEarned(RewardEvent event) {
        ArgChecks.checkParameterNotNull(event, "event");
        // The event's contents are not read; only the arrival of the reward matters.
        markClosePending();
    }
}
