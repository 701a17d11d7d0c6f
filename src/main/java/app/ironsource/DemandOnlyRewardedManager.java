/*
 * Loads and shows demand-only rewarded videos, with one shared manager set as the SDK listener
 * that routes each callback to the agent stored under its placement ID. An agent must register
 * before loading, and if the SDK already has a video for that placement the load completes at
 * once. Showing happens when an activity is supplied. The close and show-failure callbacks remove
 * the registration so the placement can be used again.
 */
package app.ironsource;

import android.app.Activity;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import app.ads.core.AdAgent;

public final class DemandOnlyRewardedManager
        extends AgentRegistry implements ISDemandOnlyRewardedVideoListener
{
    public static final DemandOnlyRewardedManager instance = new DemandOnlyRewardedManager();

    public static final class DemandOnlyRewardedAgent
            extends AdAgent
    {
        public DemandOnlyRewardedAgent(String placementId) {
            super(placementId);
            cacheable = false;
        }

        @Override
        public final void requestLoad() {
            DemandOnlyRewardedManager mgr = instance;
            if (mgr.register(this)) {
                String placementId = this.placementId;
                // A video the SDK already holds is reported as loaded without a new request; the
                // listener is not set in this branch.
                if (IronSource.isISDemandOnlyRewardedVideoAvailable(placementId)) {
                    onAdLoaded();
                } else {
                    // The listener is pointed at the shared manager before each load and again
                    // before each show.
                    IronSource.setISDemandOnlyRewardedVideoListener(mgr);
                    IronSource.loadISDemandOnlyRewardedVideo(getActivity(), placementId);
                }
            }
        }

        @Override
        public final void onActivityChanged(Activity act) {
            String placementId = this.placementId;
            if (IronSource.isISDemandOnlyRewardedVideoAvailable(placementId)) {
                // The SDK's context provider is updated so the video is presented from the newly
                // supplied activity.
                ContextProvider.getInstance().updateActivity(act);
                IronSource.setISDemandOnlyRewardedVideoListener(instance);
                IronSource.showISDemandOnlyRewardedVideo(placementId);
            } else {
                // When the SDK no longer has a video for this placement, the show is reported as
                // not ready instead of being attempted.
                onShowFailedNotReady();
            }
        }

        @Override
        public final void clearState() {
            super.clearState();
            // Don't keep this agent in agent registry!
            instance.agents.remove(placementId, this);
        }

    }

    @Override
    public final void onRewardedVideoAdLoadSuccess(String placementId) {
        AdAgent agent = agents.get(placementId);
        if (agent != null) {
            agent.onAdLoaded();
        }
    }

    @Override
    public final void onRewardedVideoAdLoadFailed(String placementId,
            IronSourceError error)
    {
        failLoad(placementId, error);
    }

    @Override
    public final void onRewardedVideoAdOpened(String placementId) {
        AdAgent agent = agents.get(placementId);
        if (agent != null) {
            agent.onAdShown();
        }
    }
    @Override
    public final void onRewardedVideoAdClosed(String placementId) {
        // Closing ends the show, so the entry is removed here rather than only read, which lets
        // the placement load again.
        AdAgent agent = agents.remove(placementId);
        if (agent != null) {
            agent.onAdClosed();
        }
    }
    @Override
    public final void onRewardedVideoAdShowFailed(String placementId,
            IronSourceError error)
    {
        failWith(placementId, error);
    }

    @Override
    public final void onRewardedVideoAdClicked(String placementId) {
        AdAgent agent = agents.get(placementId);
        if (agent != null) {
            agent.onAdClicked();
        }
    }

    @Override
    public final void onRewardedVideoAdRewarded(String placementId)
    {
        AdAgent agent = agents.get(placementId);
        if (agent != null) {
            // The reward only flags the agent; the close callback that follows removes the
            // registration.
            agent.markClosePending();
        }
    }
}
