/*
 * Carries one fetch result to InMobiAgent on a worker thread. Non-null metadata means a bid to
 * process, and null metadata means a failure to report.
 */
package app.ads4;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;

import bidding2.BidResponse;

import util.ArgChecks;

public final class LoadResultTask implements Runnable {
    public final InMobiAgent agent;
    public final AdMetaInfo info;
    public final InMobiAdRequestStatus status;

    public LoadResultTask(InMobiAgent agent, AdMetaInfo adMetaInfo, InMobiAdRequestStatus inmobiAdRequestStatus) {
        this.agent = agent;
        this.info = adMetaInfo;
        this.status = inmobiAdRequestStatus;
    }

    @Override
    public final void run() {
        InMobiAgent inMobiAgent = this.agent;
        ArgChecks.checkParameterNotNull(inMobiAgent, "this$0");
        InMobiAdRequestStatus inmobiAdRequestStatus = this.status;
        ArgChecks.checkParameterNotNull(inmobiAdRequestStatus, "$status");
        AdMetaInfo adMetaInfo = this.info;
        // On success, the bid's ad source name becomes sourceId, or "InMobi" when that key is
        // absent.
        if (adMetaInfo != null) {
            String jsonString = adMetaInfo.getBidInfo().optString("adSourceName", "InMobi");
            ArgChecks.checkNotNullExpressionValue(jsonString, "jsonBid.optString(\"adSou…eName\", AdNetwork.INMOBI)");
            inMobiAgent.sourceId = jsonString;
            // The source and bid response are stored before startTimeout and processBid, so both
            // calls find them set.
            inMobiAgent.bidResponse = new BidResponse(adMetaInfo.getBid());
            inMobiAgent.startTimeout();
            inMobiAgent.processBid();
            return;
        }
        // On failure, a null SDK message becomes an empty string before handleError receives the
        // mapped code.
        String message = inmobiAdRequestStatus.getMessage();
        if (message == null) {
            message = "";
        }
        inMobiAgent.handleError(AdUtils.mapStatusToCode(inmobiAdRequestStatus), -1, message);
    }



}
