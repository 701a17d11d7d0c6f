/*
 * Runs one bid-based ad unit: it turns an auction server's reply into a single accepted bid,
 * checks it, and reports it to the auction that owns this unit. onEvent parses the reply into a
 * BidResponse and then calls processBid. processBid needs a positive price and non-empty markup.
 * It then marks the unit ready (state 3), raises the session's request floor to the bid price, and
 * either hands over to a running bid request task or makes the session pick a winner. A subclass
 * builds the loaded ad with createAgent, and attachAgent links it here. The agent's load callbacks
 * run processBid again, or send the failure to handleError. Every error path goes through abort,
 * which sends a loss notice and disposes the unit. handleError and markFailed also remove the unit
 * from the owning BidAuction. expiresAt and bidResponse are shared by isReady, sendNotice and
 * reset.
 */
package bidding2;

import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.EmptySuper;
import androidx.annotation.WorkerThread;

import java.lang.ref.Reference;

import ads.pangle.PangleAdUtils;

import ad.network.AdSizeHelper;

import app.cas.WeakReferenceHolder;
import app.cas.LabelProvider;

import ad.request.ActivityListener;
import ad.request.AdResponse;
import ad.request.AdRequestTask;

import ads.core.AgentListener;
import ads.core.AdAgentHost;
import ads.core.AdSession;
import ad.request.AdsManager;
import ads.core.ReloadTask;
import ads.core.AdFallback;

import app.ads.core.AdAgent;
import app.ads.core.BaseAdRequest;
import app.ads.core.AgentConfig;
import app.ads.core.MediationAdapter;

import app.ads.api.AdType;

import errors.AdException;

import errors.UnknownAdTypeException;

import util.ArgChecks;

import http.HttpRequest;

import bidding.BidAuction;
import bidding.BidRequest;
import bidding.BidRequestTask;

import app.ads.thread.CancellableTask;
import app.ads.thread.ThreadHelper;

import banner.Defaults;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BidAd extends BaseAdRequest implements AgentListener, ActivityListener {
    /**
     * Bit flags for the ad type: 1 banner, 2 interstitial, 4 rewarded, 8 native. The constructor
     * removes the native bit unless it stands alone, so 0b1001 becomes 0b0001 (banner).
     */
    public final int adTypeFlags;
    @Override
    public final AdType getAdType() {
        // Only a single flag maps to a type. A combined value such as 3 gives None.
        return adTypeFlags == 1 ? AdType.Banner
                : adTypeFlags == 2 ? AdType.Interstitial
                : adTypeFlags == 4 ? AdType.Rewarded
                : adTypeFlags == 8 ? AdType.Native
                : AdType.None;
    }

    /**
     * Epoch milliseconds, where 0 means no timer is running. isTimedOut counts 0 as timed out, but
     * isReady counts 0 as not expired.
     */
    public long expiresAt;
    /**
     * Checked against each bid's impid when a seat holds more than one bid. It must be non-null
     * when a reply arrives, or the check in onEvent fails.
     */
    public String auctionId;
    public String sourceId;
    /**
     * When set, scheduleRetry passes reason 33 on as 41.
     */
    public boolean retryOnError;
    /**
     * Price of the last accepted bid. It is set in processBid and reset to 0 whenever a retry is
     * scheduled.
     */
    public double lastPrice;
    /**
     * Non-null only while a bid is held. getPrice, isReady, sendNotice and abort all depend on it.
     */
    public BidResponse bidResponse;
    public AdAgent agent;
    public CancellableTask pendingRequest;

    public BidAd(@NotNull String placementId, int adType, @NotNull AgentConfig data) {
        super(placementId, data);
        ArgChecks.checkNotNull(data, "data");
        ArgChecks.checkNotNull(placementId, "placementId");

        // Drop the native flag unless native is the only type
        this.adTypeFlags = adType == 0b1000 ? adType : adType & ~0b1000;
        this.auctionId = "";
        // data must be an AdFallback, because this cast and the casts in the logging code rely on
        // it.
        this.sourceId = ((AdFallback) data).getNetwork();
        this.networkIndex = 1;
    }

    public final boolean isTimedOut() {
        // sendNotice uses this to decide whether a loss notice may go out. Because abort clears
        // expiresAt first, this is true on every abort.
        return expiresAt == 0L || expiresAt < System.currentTimeMillis();
    }

    public final void startTimeout() {
        // 5 × 60000 = 300000 ms, so the bid counts as live for five minutes from now.
        this.expiresAt = System.currentTimeMillis() + (5 * 60000);
    }

    @CallSuper
    @WorkerThread
    @Override
    public final void clearState() {
        super.clearState();
        // The listener is removed before the agent is disposed, so the agent can no longer call
        // back into this unit. reset then drops the bid itself.
        BaseAdRequest baseAdRequest = agent;
        if (baseAdRequest != null) {
            baseAdRequest.setListener(null);
            AdSizeHelper.disposeSafely(baseAdRequest);
            this.agent = null;
        }
        reset();
    }

    @Override
    public final double getPrice() {
        BidResponse bid = bidResponse;
        // Returns 0 with no bid, and processBid rejects any price of 0 or less.
        return bid != null ? bid.price : 0.0D;
    }

    @EmptySuper
    @WorkerThread
    public void onRequest(@NotNull BidRequest impData) throws AdException, JSONException {
        // Subclasses override this to fill in the bid request. Any ad type without an override
        // fails with UnknownAdTypeException.
        ArgChecks.checkNotNull(impData, "request");
        throw new UnknownAdTypeException();
    }

    // Configured eCPM of the network for this ad type, else a value just under the AdMob one
    @WorkerThread
    public static double floorPrice(int adTypeFlags, @NotNull String type) {
        // The adapter's eCPM array is indexed 0 banner, 1 interstitial, 2 rewarded. Any other flag
        // value returns 0.001 at once, even when an adapter exists.
        MediationAdapter adapter = AdsManager.sharedState.getAdapter(type);
        if (adapter != null) {
            float mp;
            if (adTypeFlags == 1) {
                mp = adapter.getAdTypeECPM$com_cleveradssolutions_sdk_android()[0];
            } else if (adTypeFlags == 2) {
                mp = adapter.getAdTypeECPM$com_cleveradssolutions_sdk_android()[1];
            } else if (adTypeFlags == 4) {
                mp = adapter.getAdTypeECPM$com_cleveradssolutions_sdk_android()[2];
            } else {
                return 0.001;
            }

            if (mp > 0.0F) {
                return mp;
            }
        }

        // With no adapter or no positive eCPM, the fixed fallback network returns 0.001. Any other
        // network returns the fallback's floor minus 0.01, so a fallback eCPM of 1.5 gives 1.49.
        // The recursion stops after one level because the second call names the fallback itself.
        return  (ArgChecks.areEqual(type, "AdMob")) ? 0.001 : floorPrice(adTypeFlags, "AdMob") - 0.01;
    }

    @Override
    public final void onEvent(@NotNull AdResponse response) {
        JSONObject data = response.toJson();

        // The HTTP status is checked before the body. 204 and an empty body report initiator 3,
        // 400 reports 6, and a transport error reports 0, each with no retry delay (-1).
        if (response.code == 204)
            handleError(3, -1, "No bid");
        else if (response.code == 400)
            handleError(6, -1, "Invalid Bid request");
        else {
            Throwable error = response.error;
            if (error != null)
                handleError(0, -1, error.toString());
            else if (data == null || data.length() == 0)
                handleError(3, -1, "Response is empty");
            else {
                // Searches seatbid[] and then each seat's bid[]. It takes the first non-empty bid
                // that is either the only bid in its seat or whose impid equals auctionId. The
                // labelled break ends both loops, so later matches are ignored.
                String id = auctionId;
                ArgChecks.checkNotNull(id, "auctionId");

                BidResponse result = null;

                try {
                    if (data.length() != 0) {
                        JSONArray seatBids = data.optJSONArray("seatbid");
                        if (seatBids != null) {
                            int length = seatBids.length();
                            out:
                            for (int i = 0; i < length; ++i) {
                                JSONObject seat = seatBids.getJSONObject(i);
                                JSONArray bidArray = seat.optJSONArray("bid");
                                if (bidArray != null) {
                                    int ii = 0;

                                    for (int ee = bidArray.length(); ii < ee; ++ii) {
                                        JSONObject seatBid = bidArray.getJSONObject(ii);

                                        if (seatBid.length() != 0) {
                                            if (bidArray.length() == 1 || ArgChecks.areEqual(seatBid.optString("impid"), id)) {
                                                JSONObject seatItem = seat;
                                                String seatId = seatItem.optString("seat");
                                                ArgChecks.checkNotNullExpressionValue(seatId, "item.optString(\"seat\")");
                                                // bidid and cur are read from the top level of the
                                                // reply, seat from the seat object, and price
                                                // (default 0) and adm from the bid itself.
                                                String bidId = data.optString("bidid");
                                                ArgChecks.checkNotNullExpressionValue(bidId, "optString(\"bidid\")");
                                                String currency = data.optString("cur", "USD");
                                                ArgChecks.checkNotNullExpressionValue(currency, "optString(\"cur\", \"USD\")");
                                                double price = seatBid.optDouble("price", 0);
                                                String markup = seatBid.optString("adm");
                                                ArgChecks.checkNotNullExpressionValue(markup, "targetObj.optString(\"adm\")");
                                                result = new BidResponse(seatBid, seatId, bidId, currency, price, markup);
                                                break out;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // A parse error is only reported here, which leaves result null. The reply is
                    // then handled as a no-bid below.
                    PangleAdUtils.appendErrorClass(e, "Create bid response: ");
                }

                if (result == null) {
                    String reason;
                    // The top-level nbr no-bid code selects the message. A missing or unlisted
                    // code becomes "No bid", and every case reports initiator 3.
                    switch (data.optInt("nbr")) {
                        case 1:
                            reason = "Technical Error";
                            break;
                        case 2:
                            reason = "Invalid Request";
                            break;
                        case 3:
                            reason = "Known Web Spider";
                            break;
                        case 4:
                            reason = "Suspected Non-Human Traffic";
                            break;
                        case 5:
                            reason = "Cloud, Data center, or Proxy IP";
                            break;
                        case 6:
                            reason = "Unsupported Device";
                            break;
                        case 7:
                            reason = "Blocked Publisher or Site";
                            break;
                        case 8:
                            reason = "Unmatched User";
                            break;
                        case 9:
                            reason = "Daily Reader Cap Met";
                            break;
                        case 10:
                            reason = "Daily Domain Cap Met";
                            break;
                        default:
                            reason = "No bid";
                            break;
                    }
                    handleError(3, -1, reason);
                } else {
                    // The bid must be stored before processBid runs, because processBid reads its
                    // price and markup through bidResponse. The creative id (crid) becomes the
                    // responseId.
                    bidResponse = result;
                    JSONObject bidJson = result.bidJson;
                    responseId = bidJson != null ? bidJson.optString("crid") : null;
                    processBid();
                }
            }
        }

    }

    public final void attach(@NotNull AdAgent agent) {
        // The unit must already have a listener, or this check fails before the agent is linked.
        AdAgentHost manager = getListener();
        ArgChecks.checkNotNull(manager);
        attachAgent(agent, manager);
    }

    public final void attachAgent(@NotNull AdAgent agent, @NotNull AdAgentHost manager) {
        ArgChecks.checkNotNull(manager, "manager");

        // Copies the current bid price, network info, index and responseId onto the agent. It then
        // stores the agent so that load callbacks can be matched to it.
        agent.applyNetInfo(manager, getPrice(), networkInfo);
        agent.networkIndex = networkIndex;
        agent.responseId = responseId;
        this.agent = agent;
    }

    @WorkerThread
    public abstract AdAgent createAgent();

    @CallSuper
    @Override
    public void onLoadSuccess(@NotNull AdAgent agent) {
        ArgChecks.checkNotNull(agent, "agent");
        // The listener is cleared first so the agent reports only once. A callback from any agent
        // other than the current one is ignored.
        agent.setListener((AgentListener) null);
        if (ArgChecks.areEqual(this.agent, agent)) {
            this.responseId = agent.responseId;
            agent.price = getPrice();
            agent.networkIndex = this.networkIndex;
            // processBid runs again, so a loaded agent is checked against the same price and
            // markup rules as the raw bid.
            this.processBid();
        }
    }

    @CallSuper
    @Override
    public final void onLoadFailed(@NotNull AdAgent agent) {
        ArgChecks.checkNotNull(agent, "agent");
        agent.setListener((AgentListener) null);

        if (ArgChecks.areEqual(this.agent, agent)) {
            if (adTypeFlags == 1) {
                // Only banner agents are disposed here. Other types keep their agent until abort
                // or clearState.
                AdSizeHelper.disposeSafely(agent);
            }

            String message = agent.statusMessage;
            int error = AdSizeHelper.mapCodeToError(agent.state);
            long deadline = agent.nextRetryTime;
            // Converts the agent's retry deadline into milliseconds left. A deadline 3000 ms ahead
            // gives 3000. A deadline of 0 or one already past gives -1, meaning no delay.
            long timeLeft = deadline > 0L ? deadline - System.currentTimeMillis() : -1L;
            int timeout = timeLeft >= 0L ? (int) timeLeft : -1;

            handleError(error, timeout, message);
        }

    }

    public boolean isReady() {
        // An expired timer aborts the bid and returns false. The loss code is 102 before any agent
        // exists and 2 after. Unlike isTimedOut, an expiry exactly at the current millisecond
        // counts here.
        if (bidResponse == null) return false;

        if (expiresAt != 0L && expiresAt <= System.currentTimeMillis()) {
            abort(agent == null ? 102 : 2);
            return false;
        }
        return state == 3;
    }

    @WorkerThread
    public void sendNotice(@NotNull BidNotice notice) throws JSONException {
        ArgChecks.checkNotNull(notice, "notice");

        // Win notice
        if (notice.code == 0) {
            BidResponse bid = bidResponse;
            if (bid == null) {
                new JSONObject().put("error", "Bid is null");
                notice.discard();
                return;
            }
            double price = notice.price;

            String url = bid.fillMacros("nurl", bid.price, price, 0);
            if (url != null) {
                HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
                builder.url(url);

                (new AdRequestTask(builder, notice, true, 24)).dispatch();
                return;
            }
            notice.discard();
            return;
        }

        // Loss notice
        if (isTimedOut() || notice.code < 100) {
            BidResponse bid = bidResponse;

            if (bid != null) {
                String url = bid.fillMacros("lurl", notice.price, notice.price, notice.code);

                if (url != null) {
                    HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
                    builder.url(url);

                    (new AdRequestTask(builder, null, true, 24)).dispatch();
                }
            }
            // Any unit that reaches the loss path is disposed here, whether or not a URL was sent.
            AdSizeHelper.disposeSafely(this);
        }

        notice.discard();
    }

    @Override
    public final void handleError(int initiator, int retryIn, @NotNull String message) {
        ArgChecks.checkNotNull(message, "message");

        LabelProvider host = getListener();

        // Logs at VERBOSE priority (2) with the elapsed time, and only in debug mode with a
        // listener.
        if (host != null && AdsManager.debugMode) {
            AdFallback unitInfo = (AdFallback) networkInfo;
            long elapsed = this.getElapsedTime();
            String details = "Bid failed: " + message + " [" + elapsed + " ms]";

            String line = host.getLabel() + " [" + unitInfo.getKey() + ']' + ' ' + details;

            Log.println(2, "CAS.AI", line);
        }

        // Sends a loss notice with code 1 before the base error handling. The owning auction then
        // drops this unit as a loser.
        abort(1);
        super.handleError(initiator, retryIn, message);
        AdAgentHost manager = getListener();
        BidAuction auction = manager instanceof BidAuction ? (BidAuction) manager : null;
        if (auction != null) {
            auction.discardLoser(this);
        }
    }

    @CallSuper
    @WorkerThread
    public void reset() {
        bidResponse = null;
        auctionId = "";
        expiresAt = 0L;
        // Cancels any outstanding request so its reply cannot land on a cleared unit.
        CancellableTask task = pendingRequest;
        if (task != null) {
            task.cancel();
        }

        pendingRequest = null;
    }

    @Override
    @WorkerThread
    public final void markFailed() {
        // Logs a timeout and leaves the auction. Unlike handleError, it does not abort or send a
        // loss notice.
        super.markFailed();

        LabelProvider host = getListener();
        if (host != null && AdsManager.debugMode) {
            AdFallback unitInfo = (AdFallback) networkInfo;
            String key = unitInfo.getKey();

            String line = host.getLabel() + " [" + key + ']' + ' ' + "Bid Timeout";

            Log.println(3, "CAS.AI", line);
        }
        AdAgentHost manager = getListener();
        BidAuction auction = manager instanceof BidAuction ? (BidAuction) manager : null;
        if (auction != null) {
            auction.discardLoser(this);
        }
    }

    @Override
    @WorkerThread
    public final void scheduleRetry(int reason, int retryIn, @NotNull String message) {
        ArgChecks.checkNotNull(message, "message");

        lastPrice = 0;

        super.scheduleRetry((retryOnError && reason == 33) ? 41 : reason, retryIn, message);
    }

    @WorkerThread
    public final void processBid() {
        // A missing or zero price aborts with loss code 9. A missing markup aborts with code 7.
        // Both then report initiator 0.
        if (getPrice() <= 0) {
            abort(9);
            handleError(0, -1, "Missing bid price");
            return;
        }

        BidResponse bid = bidResponse;
        @Nullable String markup = bid != null ? bid.markup : null;
        if (markup == null || markup.length() == 0) {
            abort(7);
            handleError(0, -1, "Missing ad markup");
            return;
        }

        lastPrice = getPrice();
        String priceStr = AdsManager.formatForPrice.format(getPrice());
        ArgChecks.checkNotNullExpressionValue(priceStr, "AdsManager.formatForPrice.format(this)");
        // The formatted price is shown as the status message and then cleared when the unit moves
        // to ready state 3. State 71 is left alone.
        this.statusMessage = priceStr;

        LabelProvider origin = getListener();
        if (origin != null && AdsManager.debugMode) {
            AdFallback unitInfo = (AdFallback) networkInfo;
            long elapsed = this.getElapsedTime();

            String details = "Bid success: " + priceStr + " [" + elapsed + " ms]";

            String text;
            if (!ArgChecks.areEqual(sourceId, getNetworkName())) {
                text = details + " from " + sourceId;
            } else {
                text = details;
            }

            String line = origin.getLabel() + " [" + unitInfo.getKey() + ']' + ' ' + text;

            Log.println(3, "CAS.AI", line);
        }

        if (state != 71) {
            this.statusMessage = "";
            state = 3;
        }

        // Resets the retry timing, because a bid has just been accepted.
        retryDelay = AdSizeHelper.getTimeoutMillis(Defaults.defaultLoader);
        nextRetryTime = 0L;

        AdAgentHost manager = getListener();
        BidAuction auction = (manager instanceof BidAuction) ? (BidAuction) manager : null;
        if (auction != null) {
            AdSession session = auction.controller;
            session.notifyUnitReady(this, 1);

            BidRequestTask requestTask = auction.currentRequest;
            // If a bid request task is running, the owner auction it weakly references gets its
            // request floor raised to this price, and the task is posted to a worker thread. If
            // the task's reload task accepts this unit, that reload is cancelled; if not, the
            // reply is logged as no longer current.
            if (requestTask != null) {
                double price = getPrice();
                WeakReferenceHolder holder = requestTask.auctionReference;

                Reference reference = holder.reference;
                BidAuction owner = (BidAuction) (reference != null ? reference.get() : null);
                if (owner != null) {
                    AdSession session2 = owner.controller;
                    if (session2 != null) {
                        session2.applyRequestFloor(price);
                    }
                }
                ThreadHelper.postWorker(requestTask);
                ReloadTask reloadTask = requestTask.bidRequest;
                boolean isValid = reloadTask.isUnitValid(this);

                if (isValid) {
                    reloadTask.cancel();
                } else {
                    Reference currentReference = holder.reference;
                    BidAuction current = (BidAuction) (currentReference != null ? currentReference.get() : null);
                    if (current != null && AdsManager.debugMode) {
                        String label = current.getLabel();
                        AdFallback unitInfo = (AdFallback) networkInfo;
                        String key = unitInfo.getKey();
                        Log.println(2, "CAS.AI", label + " [" + key + ']' + ' ' + "Bid response is not actual");
                    }
                }
            } else {
                // If no request is running, the floor is raised and the session picks the winner
                // at once.
                double price = getPrice();
                session.applyRequestFloor(price);
                session.selectWinner();
            }
        }
    }

    public final void abort(int code) {
        // Clearing expiresAt first makes isTimedOut true, so sendNotice always takes the loss
        // path, with code as the reason and price 0.
        expiresAt = 0L;
        if (bidResponse != null) {
            try {
                BidNotice notice = new BidNotice("", code, 0.0);
                sendNotice(notice);
            } catch (Throwable e) {
                LabelProvider host = getListener();
                if (host != null) {
                    String ee = e.toString();

                    String msg = host.getLabel() + ": " + ee;
                    Log.println(Log.ERROR, "CAS.AI", msg);
                }
            }
        }

        // The unit is disposed only if it still holds a bid or an agent.
        if (bidResponse != null || agent != null) {
            AdSizeHelper.disposeSafely(this);
        }
    }
}
