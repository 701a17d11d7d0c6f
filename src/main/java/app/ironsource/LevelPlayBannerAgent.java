/*
 * Loads one LevelPlay banner at a time and relays its events to the banner base class. A
 * process-wide weak reference in AdUtils marks the banner in use: a new load is refused while it
 * still points at a live layout, and destroying a layout clears it only when that layout is this
 * agent's. The agent is its own banner and impression listener. It stores the loaded AdInfo plus
 * the instance ID and network name set by the waterfall, which then replace the reported placement
 * ID and network.
 */
package app.ironsource;

import android.app.Activity;
import android.view.View;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

import app.ads.core.BannerAdBase;

public final class LevelPlayBannerAgent
        extends BannerAdBase
        implements LevelPlayBannerListener, AdInfoHolder, ImpressionDataListener
{
    public AdInfo adInfo;
    public String instanceId;
    public String adNetwork;

    public IronSourceBannerLayout layout;

    @Override
    public final View getView() {
        return layout;
    }

    @Override
    public final void requestLoad() {
        adInfo = null;

        // Because the reference is weak, a layout that has been garbage collected frees the slot
        // even if destroyLayout was never called.
        Reference<IronSourceBannerLayout> ref = AdUtils.adInstanceMap;
        IronSourceBannerLayout layout = ref != null ? ref.get() : null;
        if (layout != null) {
            notifyError(0, 5000, "Instance already used");
            return;
        }

        Activity act = getActivity();

        // sizeType 2 maps to RECTANGLE, 1 to LARGE, and any other value to BANNER.
        switch (sizeType) {
        case 2:
            layout = IronSource.createBanner(act, ISBannerSize.RECTANGLE);
            break;
        case 1:
            layout = IronSource.createBanner(act, ISBannerSize.LARGE);
            break;
        default:
            layout = IronSource.createBanner(act, ISBannerSize.BANNER);
            break;
        }

        layout.setLayoutParams(createLayoutParams());
        layout.setLevelPlayBannerListener(this);

        // The slot is claimed before the load request, so another agent calling requestLoad
        // meanwhile is refused.
        AdUtils.adInstanceMap = new WeakReference<>(layout);
        IronSource.loadBanner(layout);

        this.layout = layout;
    }

    public final void destroyLayout() {
        IronSourceBannerLayout layout = this.layout;
        if (layout != null) {
            Reference<IronSourceBannerLayout> ref = AdUtils.adInstanceMap;
            IronSourceBannerLayout l = ref != null ? ref.get() : null;
            // Only the agent whose layout holds the slot may release it and destroy the banner, so
            // an older agent cannot tear down a newer agent's layout.
            if (Objects.equals(l, layout)) {
                AdUtils.adInstanceMap = null;
                IronSource.removeImpressionDataListener(this);
                if (!layout.isDestroyed()) {
                    IronSource.destroyBanner(layout);
                }
            }
        }
    }

    @Override
    public final void clearState() {
        super.clearState();
        destroyLayout();
        layout = null;
        adInfo = null;
        instanceId = null;
        adNetwork = null;
    }

    public LevelPlayBannerAgent(String placementId)
    {
        super(placementId);
        loading = true;
    }

    @Override
    public final void onAdLoaded(AdInfo info) {
        this.adInfo = info;
        // Impression data listening starts only after a successful load and stops when this
        // agent's layout is destroyed.
        IronSource.addImpressionDataListener(this);
        onAdLoaded();
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        AdUtils.reportError(this, error);
    }

    @Override
    public final void onAdClicked(AdInfo info) {
        onAdClicked();
    }

    @Override
    public final void onAdScreenPresented(AdInfo info) {}

    @Override
    public final void onAdScreenDismissed(AdInfo info) {}

    @Override
    public final void onAdLeftApplication(AdInfo info) {}

    @Override
    public final void onImpressionSuccess(ImpressionData ad) {
        AdUtils.reportImpression(this, ad);
    }

    /**
     * The layout is torn down before the agent reports the end of this ad through its error path,
     * freeing the slot for the next load.
     */
    public final void onImpressionDone() {
        destroyLayout();
        notifyError(1001, 0, "Impression done");
    }


    @Override
    public final String getPlacementId() {
        String instanceId = this.instanceId;
        // The instance ID set after a load replaces the configured placement ID when present.
        return instanceId != null ? instanceId : placementId;
    }

    @Override
    public final void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public final String getNetworkName() {
        String adNetwork = this.adNetwork;
        // Falls back to IronSource when no network has been set, as before the first successful
        // load.
        return adNetwork != null ? adNetwork : "IronSource";
    }

    @Override
    public final void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    @Override
    public final AdInfo getAdInfo() {
        return adInfo;
    }
}
