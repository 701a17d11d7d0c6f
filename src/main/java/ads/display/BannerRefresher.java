/*
 * Runs a banner agent's refresh loop for a container that is held only weakly, and forwards the
 * agent's events to the container's listener. Each run call stops the loop if the container is
 * gone or banner showing is disabled, and skips while the app is paused or the agent is started.
 * Otherwise it counts a tick and asks the container for the next ad once the count reaches the
 * refresh interval. pauseRefresh stops the loop, hides the banner view and empties the container.
 * Load callbacks from other agents are ignored.
 */
package ads.display;

import android.os.Handler;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.request.AdsManager;

import ads.core.AdSession;
import ads.core.AgentListener;

import app.ads.api.AdComponent;
import app.ads.api.AdInfo2;
import app.ads.api.AdManager;
import app.ads.api.AdType;
import app.ads.api.RewardedAdListener;

import app.ads.core.AdAgent;
import app.ads.core.BannerAdBase;

import app.ads.thread.CancellableTask;

import app.cas.WeakReferenceHolder;

import app.ads3.AdViewApi;

import app.ads6.AdManager3;
import app.ads6.CasActivityListener;

import app.core.AnalyticsUtils;

import ad.network.AdSizeHelper;

import ads.pangle.PangleAdUtils;

public final class BannerRefresher extends AbstractAdSession implements RewardedAdListener, CancellableTask, AgentListener {
    
    public final BannerAdBase bannerAgent;
    public final WeakReferenceHolder containerRef;
    public final AtomicBoolean refreshing;
    /**
     * Counts the run calls that got past every skip; it is compared with the container's refresh
     * interval.
     */
    public volatile int refreshCount;
    /**
     * Set by attachHandler when the loop is scheduled; cancel removes pending callbacks through
     * it.
     */
    public Handler refreshHandler;
    
    public BannerRefresher(BannerAdBase agent, AdSession controller) {
        super(controller, null);
        
        this.bannerAgent = agent;
        // Starts empty, and run treats an empty or cleared reference as a lost container.
        this.containerRef = new WeakReferenceHolder(null);
        this.refreshing = new AtomicBoolean(false);
        
        WeakReference reference = new WeakReference<>(this);
        // The agent holds this session only weakly, so it doesn't keep the session alive.
        agent.listenerHolder.reference = reference;
        
        agent.setListener(this);
        // Registers this object as the event sink, so the inherited event routing comes back to
        // this class.
        this.eventSink = this;
    }
    
    /**
     * Makes this session the agent's content listener, so the agent's shows and clicks reach it.
     */
    public final void bindController(BannerAdBase agent) {
        agent.contentHolder.reference = new WeakReference<>(this);
    }

    public final void pauseRefresh(AdViewApi container) {
        // Stops any pending tick before hiding, so run can't load into a hidden container.
        cancel();
        
        View view = this.bannerAgent.getView();
        // Hide callbacks run only for a visible view; a view that is already GONE is left alone.
        if (view != null && view.getVisibility() != View.GONE) {
            try {
                this.bannerAgent.logMessage("Hidden ads", true);
                this.bannerAgent.onViewHidden();
            } catch (Throwable e) {
                this.bannerAgent.logError("Exception on pause: " + e);
            }
            view.setVisibility(View.GONE);
        }
        try {
            container.removeAllViewsInLayout();
        } catch (Throwable e) {
            this.bannerAgent.logError("Remove all child: " + e);
        }
        
        // Example: with an interval of 30, a refreshCount of 30, agent state 2 and the container
        // not loaded, a new ad loads even while hidden. An interval of 0 turns this off.
        if (this.bannerAgent.state == 2 && !container.getInLoadedState$com_cleveradssolutions_sdk_android() && container.getRefreshInterval() > 0 && container.getRefreshInterval() <= this.refreshCount) {
            if (AdsManager.debugMode) {
                PangleAdUtils.logDebug(2, "BannerView" + container.getSize(), ": Try load new ad on hidden");
            }
            container.loadNextAd();
        }
    }
    
    @Override
    public final void cancel() {
        // getAndSet makes the log and callback removal happen once per loop, however often cancel
        // is called.
        if (this.refreshing.getAndSet(false)) {
            this.bannerAgent.logMessage("Refresh loop canceled", true);
            Handler handler = this.refreshHandler;
            if (handler != null) {
                handler.removeCallbacks(this);
            }
            this.refreshHandler = null;
        }
    }
    
    @Override
    public final void run() {
        Reference reference = this.containerRef.reference;
        AdViewApi container = (AdViewApi) (reference != null ? reference.get() : null);
        if (container == null) {
            // Only the call that clears the flag disposes the agent, so this happens once.
            if (this.refreshing.getAndSet(false)) {
                this.bannerAgent.logError("Ad banner container lost");
                AdSizeHelper.disposeSafely(this.bannerAgent);
            }
            return;
        }
        // Paused ticks return before counting, so time in the background doesn't add to the
        // refresh count.
        if (AdsManager.isAppPaused()) {
            return;
        }
        
        AdManager manager = container.getManager();
        // A container with no manager counts as enabled.
        boolean managerEnabled = manager == null || manager.canShow(AdType.Banner);
        if (!managerEnabled) {
            this.bannerAgent.logError("Refresh ad job canceled: Banner manager is disabled");
            // Requests a load with code 1002 and stops the loop.
            container.loadAd(1002, true);
            this.refreshing.set(false);
            return;
        }
        
        // No tick is counted while the agent's started flag is set.
        if (this.bannerAgent.started.get()) {
            return;
        }
        
        this.refreshCount++;
        // Example: with an interval of 30, the next ad loads on the 30th counted tick. Because the
        // count isn't reset here, it loads again on later ticks while the conditions hold. A
        // non-positive interval never refreshes here.
        if (this.bannerAgent.state != 2 && !container.getInLoadedState$com_cleveradssolutions_sdk_android() && container.getRefreshInterval() > 0 && container.getRefreshInterval() <= this.refreshCount) {
            container.loadNextAd();
        }
    }
    
    @Override
    public final void attachHandler(Handler handler) {
        this.refreshHandler = handler;
    }
    
    @Override
    public final boolean isActive() {
        return this.refreshing.get();
    }
    
    @Override
    public final void onAdLoaded(AdInfo2 ad) {
    }
    
    @Override
    public final void onAdImpression(AdInfo2 ad) {
        Reference reference = this.containerRef.reference;
        AdViewApi container = (AdViewApi) (reference != null ? reference.get() : null);
        if (container != null) {
            AdComponent listener = container.getAdListener();
            if (listener != null) {
                // The cast assumes the listener is a CasActivityListener; any other type throws
                // ClassCastException.
                CasActivityListener bridge = (CasActivityListener) listener;
                ad.getNetworkName();
                // Logs a fixed banner impression event for the listener's activity.
                AnalyticsUtils.logEvent2(bridge.activity, "CleverAds_BANNER_IMPRESSION");
            }
        }
    }
    
    @Override
    public final void onAdError(String message) {
    }
    
    @Override
    public final void onAdDisplayed() {
        Reference reference = this.containerRef.reference;
        AdViewApi container = (AdViewApi) (reference != null ? reference.get() : null);
        if (container != null) {
            AdComponent listener = container.getAdListener();
            if (listener != null) {
                CasActivityListener bridge = (CasActivityListener) listener;
                // On each display callback, records a click labelled "banner" for the listener's
                // activity.
                AdManager3.recordClick(bridge.activity, "banner");
            }
        }
    }
    
    @Override
    public final void onClosed() {
    }
    
    @Override
    public final void onComplete() {
    }
    
    @Override
    public final void onLoadSuccess(AdAgent agent) {
        // Callbacks from any agent other than this session's banner agent are ignored.
        if (!Objects.equals(this.bannerAgent, agent)) return;
        
        agent.logError("The ad was refreshed outside of CAS control");
    }
    
    @Override
    public final void markPendingClose() {
        try {
            // Reports the impression to the agent and logs any error instead of throwing it.
            this.bannerAgent.reportImpression();
        } catch (Throwable e) {
            this.bannerAgent.logError("Impression complete: " + e);
        }
    }
    
    @Override
    public final void onLoadFailed(AdAgent agent) {
        if (!Objects.equals(this.bannerAgent, agent)) return;
        
        agent.logError("The ad has ended, the next ad is loading");
        // Detaches the agent's listener first so it sends no further callbacks here. It then
        // requests a load with code 1001 if the container still exists.
        agent.setListener((AgentListener) null);
        Reference reference = this.containerRef.reference;
        AdViewApi container = (AdViewApi) (reference != null ? reference.get() : null);
        if (container != null) container.loadAd(1001, true);
    }
}
