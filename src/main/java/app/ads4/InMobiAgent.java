/*
 * Runs bidding for one InMobi placement. onRequest attaches a banner or interstitial agent and
 * posts a DispatchTask to the main thread. That agent's fetch callbacks then return through
 * notifyLoaded or LoadResultTask to set the bid or report the error.
 */
package app.ads4;

import app.dispatch2.DispatchTask;

import android.content.Context;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;

import app.ads3.BaseAdAgent;

import bidding.BidRequest;

import bidding2.BidAd;

import app.ads.core.AgentConfig;
import app.ads.core.AdAgent;

import app.ads.thread.ThreadHelper;

import util.ArgChecks;

public final class InMobiAgent extends BidAd {
    public final long adId;

    public interface AgentLoader {
        void preload2(Context context, InMobiAgent agent);
    }

    public InMobiAgent(int adTypeFlags, AgentConfig data, long adId) {
        super(String.valueOf(adId), adTypeFlags, data);
        ArgChecks.checkParameterNotNull(data, "data");
        this.adId = adId;
    }

    @Override
    public final void onRequest(BidRequest request) {
        ArgChecks.checkParameterNotNull(request, "request");
        // adTypeFlags 1 selects a banner; any other value selects an interstitial.
        attach(adTypeFlags == 1 ? new BannerAdAgent(this.adId, this) : new InterstitialAdAgent(this.adId, this));
        BaseAdAgent cachePolicy = ThreadHelper.mainHandler;
        ThreadHelper.postToMain(new DispatchTask(1, this, request.appContext));
    }

    /**
     * Returns the agent field, which the listeners and notifyLoaded compare against to ignore
     * callbacks from a replaced agent.
     */
    @Override
    public final AdAgent createAgent() {
        AdAgent var10000 = this.agent;
        ArgChecks.checkNotNull(var10000);
        return var10000;
    }

    public final void notifyLoaded(AdAgent agent, AdMetaInfo info) {
        ArgChecks.checkParameterNotNull(agent, "agent");
        ArgChecks.checkParameterNotNull(info, "info");
        if (ArgChecks.areEqual(this.agent, agent)) {
            // A NO_ERROR status is still supplied because LoadResultTask.run checks the status
            // before it reads info.
            final InMobiAdRequestStatus status = new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_ERROR);
            ThreadHelper.postWorker(new LoadResultTask(this,info,status));
        }
    }
}
