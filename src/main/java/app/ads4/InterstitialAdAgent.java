/*
 * Wraps an InMobi interstitial as an AdAgent so it can bid through InMobiAgent and later be shown
 * full screen. preload2 creates the interstitial and starts a preload, and InterstitialListener
 * sends its fetch results to InMobiAgent. onPrepare then loads the ad, and onActivityChanged shows
 * it once the SDK reports it ready. Display, dismissal, click and reward callbacks become base
 * class events. The interstitial field is shared by these paths and cleared by clearState.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

import ad.request.AdsManager;

import app.ads.core.AdAgent;

import app.ads.thread.ThreadHelper;

import util.ArgChecks;

public final class InterstitialAdAgent extends AdAgent implements InMobiAgent.AgentLoader {
    /**
     * The InMobi placement id; its decimal string is also passed to the base class as the id.
     */
    public final long adId;
    public final InterstitialListener listener;
    public InMobiInterstitial interstitial;

    /**
     * The listener is built once here and reused by every interstitial this agent creates.
     */
    public InterstitialAdAgent(long adId, InMobiAgent agent) {
        super(String.valueOf(adId));
        this.adId = adId;
        this.listener = new InterstitialListener(agent);
        // Not shown while the device is offline.
        super.cacheable = false;
    }

    /**
     * Uses the given context when it is an Activity and the base class activity otherwise. It
     * creates the interstitial only if none exists, then preloads it.
     */
    @Override
    public final void preload2(Context context, InMobiAgent agent) {
        InMobiInterstitial interstitial2 = this.interstitial;
        if (interstitial2 == null) {
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            activity = activity == null ? getActivity() : activity;
            interstitial2 = new InMobiInterstitial(activity, this.adId, this.listener);
            interstitial2.setExtras(AdUtils.buildExtras(AdsManager.defaultSlot));
            this.interstitial = interstitial2;
        }
        interstitial2.getPreloadManager().preload();
    }

    /**
     * Drops the interstitial without destroying it, so the next preload2 or onPrepare creates a
     * new one.
     */
    @Override
    public final void clearState() {
        super.clearState();
        this.interstitial = null;
    }

    /**
     * Unlike preload2, a new interstitial here always uses getActivity(). With an InMobiAgent the
     * preloaded ad is loaded through the preload manager; without one, a full load runs.
     */
    @Override
    public final void onPrepare() {
        InMobiInterstitial interstitial2 = this.interstitial;
        InterstitialListener interstitialListener = this.listener;
        if (interstitial2 == null) {
            Activity activity = getActivity();
            interstitial2 = new InMobiInterstitial(activity, this.adId, interstitialListener);
            interstitial2.setExtras(AdUtils.buildExtras(AdsManager.defaultSlot));
            this.interstitial = interstitial2;
        }
        if (interstitialListener.agent != null) {
            interstitial2.getPreloadManager().load();
        } else {
            interstitial2.load();
        }
    }

    /**
     * Base readiness alone is not enough; an interstitial object must also exist.
     */
    @Override
    public final boolean isReady() {
        return super.isReady() && this.interstitial != null;
    }

    /**
     * Shows the ad only when the interstitial exists and the SDK reports it ready. Otherwise it
     * reports the not-ready show failure.
     */
    @Override
    public final void onActivityChanged(Activity activity) {
        InMobiInterstitial interstitial2 = this.interstitial;
        if (interstitial2 == null || !interstitial2.isReady()) {
            onShowFailedNotReady();
        } else {
            interstitial2.show();
        }
    }

    @Override
    public final void requestLoad() {
        scheduleLoad();
    }

    /**
     * Routes fetch results to the bidding InMobiAgent and every other callback to the enclosing
     * agent's lifecycle methods.
     */
    public final class InterstitialListener extends InterstitialAdEventListener {
        public final InMobiAgent agent;

        public InterstitialListener(InMobiAgent agent) {
            this.agent = agent;
        }

        @Override
        public final void onAdClicked(Object obj, Map map) {
            InMobiInterstitial inmobiInterstitial = (InMobiInterstitial) obj;
            ArgChecks.checkParameterNotNull(inmobiInterstitial, "p0");
            ArgChecks.checkParameterNotNull(map, "p1");
            InterstitialAdAgent.this.onAdClicked();
        }

        @Override
        public final void onAdDismissed(InMobiInterstitial inmobiInterstitial) {
            ArgChecks.checkParameterNotNull(inmobiInterstitial, "p0");
            InterstitialAdAgent.this.onAdClosed();
        }

        /**
         * The SDK supplies no reason here, so the show failure carries a bare Exception.
         */
        @Override
        public final void onAdDisplayFailed(InMobiInterstitial inmobiInterstitial) {
            ArgChecks.checkParameterNotNull(inmobiInterstitial, "p0");
            InterstitialAdAgent.this.onShowFailed(new Exception());
        }

        @Override
        public final void onAdDisplayed(InMobiInterstitial inmobiInterstitial, AdMetaInfo adMetaInfo) {
            ArgChecks.checkParameterNotNull(inmobiInterstitial, "p0");
            ArgChecks.checkParameterNotNull(adMetaInfo, "p1");
            InterstitialAdAgent.this.onAdShown();
        }

        /**
         * Reports only while this agent is still attached to InMobiAgent, so late failures from a
         * replaced agent are dropped.
         */
        @Override
        public final void onAdFetchFailed(InMobiInterstitial inmobiInterstitial, InMobiAdRequestStatus inmobiAdRequestStatus) {
            ArgChecks.checkParameterNotNull(inmobiInterstitial, "p0");
            ArgChecks.checkParameterNotNull(inmobiAdRequestStatus, "status");
            InMobiAgent inMobiAgent = this.agent;
            if (inMobiAgent != null) {
                InterstitialAdAgent interstitial = InterstitialAdAgent.this;
                ArgChecks.checkParameterNotNull(interstitial, "agent");
                if (ArgChecks.areEqual(inMobiAgent.agent, interstitial)) {
                    ThreadHelper.postWorker(new LoadResultTask(inMobiAgent, null, inmobiAdRequestStatus));
                }
            }
        }

        /**
         * notifyLoaded repeats the attached-agent check before posting the bid.
         */
        @Override
        public final void onAdFetchSuccessful(Object obj, AdMetaInfo adMetaInfo) {
            InMobiInterstitial inmobiInterstitial = (InMobiInterstitial) obj;
            ArgChecks.checkParameterNotNull(inmobiInterstitial, "p0");
            ArgChecks.checkParameterNotNull(adMetaInfo, "p1");
            InMobiAgent inMobiAgent = this.agent;
            if (inMobiAgent != null) {
                inMobiAgent.notifyLoaded(InterstitialAdAgent.this, adMetaInfo);
            }
        }

        /**
         * For example, a NETWORK_UNREACHABLE status becomes handleError(2, -1, message).
         */
        @Override
        public final void onAdLoadFailed(Object obj, InMobiAdRequestStatus inmobiAdRequestStatus) {
            InMobiInterstitial inmobiInterstitial = (InMobiInterstitial) obj;
            ArgChecks.checkParameterNotNull(inmobiInterstitial, "var1");
            ArgChecks.checkParameterNotNull(inmobiAdRequestStatus, "status");
            String message = inmobiAdRequestStatus.getMessage();
            InterstitialAdAgent.this.handleError(AdUtils.mapStatusToCode(inmobiAdRequestStatus), -1, message);
        }

        /**
         * responseId takes the creative id before onAdLoaded runs.
         */
        @Override
        public final void onAdLoadSucceeded(Object obj, AdMetaInfo adMetaInfo) {
            InMobiInterstitial inmobiInterstitial = (InMobiInterstitial) obj;
            ArgChecks.checkParameterNotNull(inmobiInterstitial, "var1");
            ArgChecks.checkParameterNotNull(adMetaInfo, "p1");
            String creativeID = adMetaInfo.getCreativeID();
            InterstitialAdAgent interstitial = InterstitialAdAgent.this;
            interstitial.responseId = creativeID;
            interstitial.onAdLoaded();
        }

        /**
         * A reward unlock only marks a close as pending. The reward map is null-checked but never
         * read.
         */
        @Override
        public final void onRewardsUnlocked(InMobiInterstitial p0, Map p1) {
            ArgChecks.checkParameterNotNull(p0, "p0");
            ArgChecks.checkParameterNotNull(p1, "p1");
            InterstitialAdAgent.this.markClosePending();

        }

    }
}
