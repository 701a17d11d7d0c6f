/*
 * Routes ironSource demand-only interstitial callbacks, which carry only an instance id, to the
 * AdAgent registered under that id in the inherited agents map. One shared instance serves as the
 * SDK listener. DemandOnlyInterstitialAd registers itself with it before loading, re-installs it
 * before showing and removes itself in clearState. The close callback removes the agent from the
 * map, while the click, open and ready callbacks leave the entry in place.
 */
package app.ironsource;

import android.app.Activity;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import app.ads.core.AdAgent;
import kotlin.jvm.internal.TypeIntrinsics;

public final class IronSourceInterstitialListener extends AgentRegistry implements ISDemandOnlyInterstitialListener {

    // Shared listener instance.
    public static final IronSourceInterstitialListener instance = new IronSourceInterstitialListener();

    @Override
    public final void onInterstitialAdClicked(String instanceId) {
        // Callbacks for an id with no registered agent are ignored.
        AdAgent adShow = agents.get(instanceId);
        if (adShow != null) {
            adShow.onAdClicked();
        }
    }

    @Override
    public final void onInterstitialAdClosed(String instanceId) {
        // Removing on close ends the registration, so later callbacks for this id are ignored
        // until an agent registers again.
        AdAgent adShow = (AdAgent) TypeIntrinsics.asMutableMap(agents).remove(instanceId);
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
            // Not shown while the device is offline.
            cacheable = false;
        }

        @Override
        public final void clearState() {
            super.clearState();
            // Unregisters from this listener's registry, and only if this exact agent is still
            // mapped to the id.
            IronSourceInterstitialListener.instance.agents.remove(placementId, this);
        }

        @Override
        public final void requestLoad() {
            IronSourceInterstitialListener listener = IronSourceInterstitialListener.instance;
            // Nothing is loaded unless register accepts this agent.
            if (listener.register(this)) {
                String instanceId = this.placementId;
                // An interstitial the SDK already holds for this id is reported as loaded at once,
                // without a new load call.
                if (IronSource.isISDemandOnlyInterstitialReady(instanceId)) {
                    onAdLoaded();
                } else {
                    // The shared listener is installed before loading so the SDK's ready or
                    // failure callback reaches the registry.
                    IronSource.setISDemandOnlyInterstitialListener(listener);
                    IronSource.loadISDemandOnlyInterstitial(getActivity(), instanceId);
                }
            }
        }

        @Override
        public final void onActivityChanged(Activity context) {
            String instanceId = this.placementId;
            if (IronSource.isISDemandOnlyInterstitialReady(instanceId)) {
                // The SDK's context provider is pointed at the given activity and the shared
                // listener is re-installed before show, so show callbacks reach the registry.
                ContextProvider.getInstance().updateActivity(context);
                IronSource.setISDemandOnlyInterstitialListener(instance);
                IronSource.showISDemandOnlyInterstitial(instanceId);
            } else {
                onShowFailedNotReady();
            }

        }
    }
}
