package app.ironsource;

import android.app.Activity;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import app.ads.core.AdAgent;
import util.SafeMaps;

/**
 * Routes IronSource demand-only interstitial callbacks to the agent registered under each instance
 * id; one shared instance serves every placement.
 */
public final class IronSourceInterstitialListener extends AgentRegistry implements ISDemandOnlyInterstitialListener {

    // Shared listener instance.
    public static final IronSourceInterstitialListener instance = new IronSourceInterstitialListener();

    @Override
    public final void onInterstitialAdClicked(String instanceId) {
        AdAgent adShow = agents.get(instanceId);
        if (adShow != null) {
            adShow.onAdClicked();
        }
    }

    @Override
    public final void onInterstitialAdClosed(String instanceId) {
        // Close removes the agent from the registry, so callbacks arriving afterwards for this id
        // find nothing and are dropped.
        AdAgent adShow = (AdAgent) SafeMaps.nonNullMap(agents).remove(instanceId);
        if (adShow != null) {
            adShow.onAdClosed();
        }
    }

    @Override
    public final void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
        failLoad(instanceId, error);
    }

    @Override
    public final void onInterstitialAdOpened(String instanceId) {
        AdAgent adShow = agents.get(instanceId);
        if (adShow != null) {
            adShow.onAdShown();
        }
    }

    @Override
    public final void onInterstitialAdReady(String instanceId) {
        AdAgent adShow = agents.get(instanceId);
        if (adShow != null) {
            adShow.onAdLoaded();
        }
    }

    @Override
    public final void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {
        failWith(instanceId, error);
    }

    public static final class DemandOnlyInterstitialAd extends AdAgent {

        public DemandOnlyInterstitialAd(String instanceId) {
            super(instanceId);
            // Registration is cleared on close, so this agent is not also removed from elsewhere
            // once it closes.
            removedAfterClosed = false;
        }

        @Override
        public final void destroy() {
            super.destroy();
            // Unregisters from the rewarded manager's registry, and only if this exact agent is
            // still mapped to the id.
            DemandOnlyRewardedManager.instance.agents.remove(instanceId, this);
        }

        @Override
        public final void load() {
            IronSourceInterstitialListener listener = IronSourceInterstitialListener.instance;
            // Load goes ahead only when register accepts this agent.
            if (listener.register(this)) {
                String instanceId = this.instanceId;
                // An ad already cached for this id is reported loaded at once, with no new
                // request.
                if (IronSource.isISDemandOnlyInterstitialReady(instanceId)) {
                    onAdLoaded();
                } else {
                    // The listener is set again before each load and show so callbacks always
                    // reach the shared registry.
                    IronSource.setISDemandOnlyInterstitialListener(listener);
                    IronSource.loadISDemandOnlyInterstitial(getAppKey(), instanceId);
                }
            }
        }

        @Override
        public final void show(Activity context) {
            String instanceId = this.instanceId;
            if (IronSource.isISDemandOnlyInterstitialReady(instanceId)) {
                // The SDK gets the showing activity before show; when no ad is ready, the show
                // failure is reported instead.
                ContextProvider.getInstance().updateActivity(context);
                IronSource.setISDemandOnlyInterstitialListener(instance);
                IronSource.showISDemandOnlyInterstitial(instanceId);
            } else {
                onShowFailed();
            }

        }
    }
}
