/*
 * Wraps an InMobi banner as a BannerAdBase so it can bid through InMobiAgent and then be shown as
 * a view. preload2 builds the banner and starts an SDK preload, and its fetch results go through
 * BannerListener to InMobiAgent. onPrepare then finishes the load, and load results reach the base
 * class through onAdLoaded or handleError. The banner and layout fields are shared by these paths
 * and rebuilt by createBanner.
 */
package app.ads4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

import ad.request.AdsManager;

import app.ads.core.BannerAdBase;

import app.ads.thread.ThreadHelper;

import util.ArgChecks;

public final class BannerAdAgent extends BannerAdBase implements InMobiAgent.AgentLoader {
    /**
     * The InMobi placement id; its decimal string is also passed to the base class as the id.
     */
    public final long adId;
    public final BannerListener listener;
    /**
     * The frame that getView returns; it is null before createBanner runs and after clearState.
     */
    public FrameLayout layout;
    public InMobiBanner banner;

    public BannerAdAgent(long adId, InMobiAgent agent) {
        super(String.valueOf(adId));
        this.adId = adId;
        this.listener = new BannerListener(agent);
    }

    /**
     * Reuses the existing banner or builds one on the application context, then starts a preload
     * whose outcome arrives in onAdFetchSuccessful or onAdFetchFailed.
     */
    @Override
    public final void preload2(Context context, InMobiAgent agent) {
        InMobiBanner banner = this.banner;
        if (banner == null) {
            Context applicationContext = context.getApplicationContext();
            ArgChecks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            banner = createBanner(applicationContext);
        }
        banner.getPreloadManager().preload();
    }

    /**
     * Drops both references without destroying them, so the next preload2 or onPrepare builds a
     * fresh banner.
     */
    @Override
    public final void clearState() {
        super.clearState();
        this.layout = null;
        this.banner = null;
    }

    /**
     * With an InMobiAgent, the preloaded ad is loaded through the preload manager; without one,
     * the banner runs a full load. Either way the results arrive in onAdLoadSucceeded or
     * onAdLoadFailed.
     */
    @Override
    public final void onPrepare() {
        InMobiBanner banner = this.banner;
        if (banner == null) {
            Context applicationContext = this.getContext().getApplicationContext();
            ArgChecks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            banner = createBanner(applicationContext);
        }
        if (this.listener.agent != null) {
            banner.getPreloadManager().load();
        } else {
            banner.load();
        }
    }

    /**
     * Replaces any current banner. A failing destroy is only logged, so a new banner is still
     * built.
     */
    public final InMobiBanner createBanner(Context context) {
        try {
            InMobiBanner banner = this.banner;
            if (banner != null) {
                banner.destroy();
            }
        } catch (Throwable th) {
            logError("Destroy error: " + th);
        }
        InMobiBanner inmobiBanner = new InMobiBanner(context, this.adId);
        inmobiBanner.setExtras(AdUtils.buildExtras(AdsManager.defaultSlot));
        // Auto refresh is turned off, so the banner reloads only when this agent asks it to.
        inmobiBanner.setEnableAutoRefresh(false);
        inmobiBanner.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF);
        inmobiBanner.setListener(this.listener);
        // The banner and its frame get the same width and height from one set of base class
        // params.
        ViewGroup.LayoutParams createLayoutParams = createLayoutParams();
        inmobiBanner.setLayoutParams(new FrameLayout.LayoutParams(createLayoutParams.width, createLayoutParams.height));
        FrameLayout frameLayout = new FrameLayout(context.getApplicationContext());
        frameLayout.setLayoutParams(createLayoutParams);
        frameLayout.addView(inmobiBanner);
        this.banner = inmobiBanner;
        this.layout = frameLayout;
        return inmobiBanner;
    }

    @Override
    public final void requestLoad() {
        scheduleLoad();
    }

    @Override
    public final View getView() {
        return this.layout;
    }

    /**
     * Routes fetch results to the bidding InMobiAgent and load and click results to the enclosing
     * agent.
     */
    public final class BannerListener extends BannerAdEventListener {
        public final InMobiAgent agent;

        public BannerListener(InMobiAgent agent) {
            this.agent = agent;
        }

        @Override
        public final void onAdClicked(Object obj, Map map) {
            InMobiBanner inmobiBanner = (InMobiBanner) obj;
            ArgChecks.checkParameterNotNull(inmobiBanner, "p0");
            ArgChecks.checkParameterNotNull(map, "p1");
            BannerAdAgent.this.onAdClicked();
        }

        /**
         * Reports only while the InMobiAgent still has this banner attached, so a late failure
         * from a replaced agent is dropped. The null info sends LoadResultTask down its error
         * path.
         */
        @Override
        public final void onAdFetchFailed(InMobiBanner inmobiBanner, InMobiAdRequestStatus inmobiAdRequestStatus) {
            ArgChecks.checkParameterNotNull(inmobiBanner, "p0");
            ArgChecks.checkParameterNotNull(inmobiAdRequestStatus, "status");
            InMobiAgent inMobiAgent = this.agent;
            if (inMobiAgent != null) {
                BannerAdAgent banner = BannerAdAgent.this;
                ArgChecks.checkParameterNotNull(banner, "agent");
                if (ArgChecks.areEqual(inMobiAgent.agent, banner)) {
                    ThreadHelper.postWorker(new LoadResultTask(inMobiAgent, null, inmobiAdRequestStatus));
                }
            }
        }

        /**
         * notifyLoaded applies the same attached-agent check before posting the bid.
         */
        @Override
        public final void onAdFetchSuccessful(Object obj, AdMetaInfo adMetaInfo) {
            InMobiBanner inmobiBanner = (InMobiBanner) obj;
            ArgChecks.checkParameterNotNull(inmobiBanner, "p0");
            ArgChecks.checkParameterNotNull(adMetaInfo, "info");
            InMobiAgent inMobiAgent = this.agent;
            if (inMobiAgent != null) {
                inMobiAgent.notifyLoaded(BannerAdAgent.this, adMetaInfo);
            }
        }

        /**
         * For example, NO_FILL becomes handleError(3, -1, message). The SDK message is passed on
         * even when it is null.
         */
        @Override
        public final void onAdLoadFailed(Object obj, InMobiAdRequestStatus inmobiAdRequestStatus) {
            InMobiBanner inmobiBanner = (InMobiBanner) obj;
            ArgChecks.checkParameterNotNull(inmobiBanner, "banner");
            ArgChecks.checkParameterNotNull(inmobiAdRequestStatus, "status");
            String message = inmobiAdRequestStatus.getMessage();
            int mapStatusToCode = AdUtils.mapStatusToCode(inmobiAdRequestStatus);
            BannerAdAgent banner = BannerAdAgent.this;
            banner.handleError(mapStatusToCode, -1, message);
        }

        /**
         * responseId takes the creative id before onAdLoaded runs, so the base class sees it.
         */
        @Override
        public final void onAdLoadSucceeded(Object obj, AdMetaInfo adMetaInfo) {
            InMobiBanner inmobiBanner = (InMobiBanner) obj;
            ArgChecks.checkParameterNotNull(inmobiBanner, "banner");
            ArgChecks.checkParameterNotNull(adMetaInfo, "p1");
            String creativeID = adMetaInfo.getCreativeID();
            BannerAdAgent banner = BannerAdAgent.this;
            banner.responseId = creativeID;
            banner.onAdLoaded();
        }
    }
}
