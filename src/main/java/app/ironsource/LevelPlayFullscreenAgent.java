/*
 * Shared base for LevelPlay interstitial and rewarded agents that implements both SDK listener
 * interfaces, so a subclass only chooses how to load and show. Load callbacks store the AdInfo and
 * report the ad as loaded. The open, click, close, reward and show-failure callbacks map onto the
 * agent's own events. Subclasses add the impression listener when showing, and both close and show
 * failure remove it, so impression data is collected only during a show.
 */
package app.ironsource;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import app.ads.core.AdAgent;

public abstract class LevelPlayFullscreenAgent
        extends AdAgent implements LevelPlayRewardedVideoManualListener,
        LevelPlayInterstitialListener,
        AdInfoHolder, ImpressionDataListener
{
    public String instanceId;
    public String adNetwork;
    public AdInfo adInfo;


    @Override
    public final void clearState() {
        super.clearState();
        adInfo = null;
        instanceId = null;
        adNetwork = null;
    }

    @Override
    public final void onAdReady(AdInfo info) {
        this.adInfo = info;
        onAdLoaded();
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        AdUtils.reportError(this, error);
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo info) {
        IronSource.removeImpressionDataListener(this);
        // A null SDK error still yields an exception, with a null message.
        onShowFailed(new Exception(error != null ? error.getErrorMessage() : null));
    }

    @Override
    public final void onAdClicked(AdInfo info) {
        onAdClicked();
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo info) {
        onAdClicked();
    }

    @Override
    public final void onAdOpened(AdInfo info) {
        // The AdInfo from the open callback replaces the one stored by onAdReady.
        this.adInfo = info;
        onAdShown();
    }

    /**
     * Show success is not forwarded, because onAdOpened already reports the ad as shown.
     */
    @Override
    public final void onAdShowSucceeded(AdInfo info) {
    }

    @Override
    public final void onAdClosed(AdInfo info) {
        IronSource.removeImpressionDataListener(this);
        onAdClosed();
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo info)
    {
        // The reward only sets a pending flag on the agent; no separate reward event is raised
        // here.
        markClosePending();
    }

    @Override
    public final void onImpressionSuccess(ImpressionData data) {
        AdUtils.reportImpression(this, data);
    }


    @Override
    public final String getPlacementId() {
        String instanceId = this.instanceId;
        // The instance ID set after loading replaces the configured placement ID when present.
        return instanceId != null ? instanceId : placementId;
    }

    @Override
    public final void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public final String getNetworkName() {
        String adNetwork = this.adNetwork;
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

    public LevelPlayFullscreenAgent(String placementId) {
        super(placementId);
        loading = true;
    }
}
