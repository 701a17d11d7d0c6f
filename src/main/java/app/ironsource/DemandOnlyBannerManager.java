/*
 * Loads demand-only banners through the IronSource SDK, with one shared manager acting as the
 * banner listener for every agent. Each agent registers under its placement ID before loading, and
 * the manager's callbacks look the agent up by that ID to forward load, impression and click
 * events. A load failure drops the registration through failLoad. Clearing state or finishing an
 * impression destroys the SDK banner and removes the registration, which frees the placement ID
 * for another load.
 */
package app.ironsource;

import android.app.Activity;
import android.view.View;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import app.ads.core.AdAgent;
import app.ads.core.BannerAdBase;

public final class DemandOnlyBannerManager
        extends AgentRegistry implements ISDemandOnlyBannerListener
{
    public static final DemandOnlyBannerManager instance = new DemandOnlyBannerManager();

    public static final class DemandOnlyBannerAgent
            extends BannerAdBase
    {

        public ISDemandOnlyBannerLayout layout;


        public DemandOnlyBannerAgent(String placementId) {
            super(placementId);
            loading = true;
        }


        @Override
        public final View getView() {
            return layout;
        }

        @Override
        public final void requestLoad() {
            DemandOnlyBannerManager mgr = instance;
            // register returns false after notifying an error when another agent already holds
            // this placement ID, and nothing is loaded then.
            if (mgr.register(this)) {
                Activity act = getActivity();

                ISDemandOnlyBannerLayout layout;
                // sizeType 2 maps to RECTANGLE, 1 to LARGE, and any other value to BANNER.
                switch (sizeType) {
                    case 2:
                        layout = IronSource.createBannerForDemandOnly(
                                act, ISBannerSize.RECTANGLE);
                        break;
                    case 1:
                        layout = IronSource.createBannerForDemandOnly(
                                act, ISBannerSize.LARGE);
                        break;
                    default:
                        layout = IronSource.createBannerForDemandOnly(
                                act, ISBannerSize.BANNER);
                        break;
                }
                layout.setLayoutParams(createLayoutParams());
                // The listener is the shared manager, not the agent, so events arrive keyed by
                // placement ID and are routed through the registry map.
                layout.setBannerDemandOnlyListener(mgr);
                IronSource.loadISDemandOnlyBanner(act, layout, placementId);
                this.layout = layout;
            }
        }

        public final void destroyLayout() {
            ISDemandOnlyBannerLayout layout = this.layout;
            if (layout != null) {
                // remove(key, value) drops the entry only if it still maps to this agent, so a
                // newer agent holding the same placement ID keeps its registration and its banner
                // is not destroyed.
                if (instance.agents.remove(placementId, this)
                        && layout.getBannerView() != null
                        && !layout.isDestroyed())
                {
                    IronSource.destroyISDemandOnlyBanner(placementId);
                }
            }
        }

        @Override
        public final void clearState() {
            super.clearState();
            // Don't keep this agent in agent registry!
            destroyLayout();
            layout = null;
        }

        public final void onImpressionDone() {
            // The banner is destroyed first, so the placement is free before the agent reports the
            // end of this ad through its error path.
            destroyLayout();
            notifyError(1001, 0, "Impression done");
        }
    }


    @Override
    public final void onBannerAdLoaded(String placementId) {
        AdAgent agent = agents.get(placementId);
        if (agent != null) {
            agent.onAdLoaded();
        }
    }

    @Override
    public final void onBannerAdLoadFailed(String placementId, IronSourceError error) {
        failLoad(placementId, error);
    }

    @Override
    public final void onBannerAdShown(String placementId) {
        AdAgent agent = agents.get(placementId);
        if (agent != null) {
            agent.reportImpression();
        }
    }

    /**
     * Leaving the application is not forwarded to the agent.
     */
    @Override
    public final void onBannerAdLeftApplication(String placementId) {
    }

    @Override
    public final void onBannerAdClicked(String placementId) {
        AdAgent agent = agents.get(placementId);
        if (agent != null) {
            agent.onAdClicked();
        }
    }
}
