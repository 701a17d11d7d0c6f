/*
 * Runs a Pangle client-side bid for one ad request. onRequest builds the matching Pangle agent
 * from adTypeFlags, attaches it and starts its load. onLoadSuccess reads the bid price from the
 * loaded ad's extra info and starts the bid timeout. sendNotice later reports the auction result
 * back to the ad as a win or, once timed out, as a loss with the competing network's short name.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.Locale;
import java.util.Map;

import bidding.BidRequest;

import bidding2.BidAd;
import bidding2.BidNotice;
import bidding2.BidResponse;

import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;

import errors.AdException;
import errors.UnknownAdTypeException;

import util.ArgChecks;

import org.json.JSONException;
import org.json.JSONObject;

public final class PangleBiddingAd extends BidAd {

    public final boolean nativeMode;

    public PangleBiddingAd(String id, int adTypeFlags, AgentConfig data) {
        super(id, adTypeFlags, data);
        // Flag 8 marks a banner request that is filled with a native ad
        nativeMode = (adTypeFlags & 8) == 8;
    }

    @Override
    public void onLoadSuccess(AdAgent agent) {
        ArgChecks.checkParameterIsNotNull(agent, "agent");
        // Callbacks from any agent other than the one attached by onRequest are ignored, so a
        // stale load cannot set the bid.
        if (!ArgChecks.areEqual(this.agent, agent)) return;

        PangleAdHolder holder = agent instanceof PangleAdHolder ? (PangleAdHolder) agent : null;
        PangleAd ad = holder != null ? holder.getAd() : null;
        if (ad == null) {
            agent.handleError(0, -1, "Ad id null");
            return;
        }
        Map<String, Object> mediaInfo = ad.getMediaExtraInfo();
        Map<String, Object> extraInfo = ad.getMediaExtraInfo();
        // A loaded ad with no extra info cannot carry a price, so it is reported with code 6
        // instead of a zero bid.
        if (extraInfo == null || extraInfo.isEmpty()) {
            agent.handleError(6, -1, "Not bidding placement");
            return;
        }
        Object price = mediaInfo.get("price");
        price = price instanceof Number ? (Number) price : null;
        // A missing or non-numeric price becomes a bid of 0.
        double amount = price == null ? 0 : ((Number) price).doubleValue();
        bidResponse = new BidResponse(amount);
        // The timeout starts before the base success handling, so isTimedOut in sendNotice counts
        // from the moment the bid is known.
        startTimeout();
        super.onLoadSuccess(agent);
    }

    @Override
    public void onRequest(BidRequest request) throws AdException, JSONException {
        ArgChecks.checkParameterIsNotNull(request, "request");

        AdAgent agent;
        String id = placementId;
        // 1: banner, 2: interstitial, 4: rewarded
        switch (adTypeFlags) {
            case 1:
                agent = this.nativeMode ? new PangleNativeSlot(id) : new PangleBannerAd(id);
                break;
            case 2:
                agent = new PangleInterstitialAd(id);
                break;
            case 4:
                agent = new PangleRewardedAd(id);
                break;
            default:
                throw new UnknownAdTypeException();
        }
        // The agent is attached before its listener is set and its load starts, so the equality
        // check in onLoadSuccess already sees it.
        attach(agent);
        agent.setListener(this);
        agent.startLoading();
    }

    @Override
    public AdAgent createAgent() {
        AdAgent agent = this.agent;
        // Fails when called before onRequest has attached an agent.
        ArgChecks.checkNotNull(agent);
        return agent;
    }

    @Override
    public boolean isReady() {
        AdAgent agent = this.agent;
        return super.isReady() && agent != null && agent.isReady();
    }

    @Override
    public void sendNotice(BidNotice notice) throws JSONException {
        ArgChecks.checkParameterIsNotNull(notice, "notice");

        PangleAdHolder holder = agent instanceof PangleAdHolder ? (PangleAdHolder) agent : null;
        Object ad = holder != null ? holder.getAd() : null;
        PAGClientBidding client = ad instanceof PAGClientBidding ? (PAGClientBidding) ad : null;
        // Without a bidding client, such as before load or after clearState, the notice is only
        // discarded.
        if (client == null) {
            new JSONObject().put("error", "Bid client is null");
            notice.discard();
            return;
        }
        String network = notice.network;
        int code = notice.code;
        // Code 0 means this bid won; the win is reported at the notice price and nothing is
        // cleared.
        boolean win = code == 0;
        double price = notice.price;
        if (win) {
            client.win(price);
            notice.discard();
            return;
        }
        // A loss is reported, and the state cleared, only once the bid has timed out; otherwise
        // the notice is only discarded.
        if (isTimedOut()) {
            Locale locale = Locale.ENGLISH;
            // The hash switch with its equals checks maps four known network names to short codes.
            // Any other name, including one that only shares a hash, is lowercased in the English
            // locale; for example, "Mintegral" becomes "mintegral".
            switch (network.hashCode()) {
                case 63085501:
                    if (network.equals("AdMob")) {
                        network = "admob";
                        break;
                    }
                    network = network.toLowerCase(locale);
                    break;
                case 149942051:
                    if (network.equals("IronSource")) {
                        network = "is";
                        break;
                    }
                    network = network.toLowerCase(locale);
                    break;
                case 561774310:
                    if (network.equals("Facebook")) {
                        network = "fan";
                        break;
                    }
                    network = network.toLowerCase(locale);
                    break;
                case 1214795319:
                    if (network.equals("AppLovin")) {
                        network = "applovin";
                        break;
                    }
                    network = network.toLowerCase(locale);
                    break;
                default:
                    network = network.toLowerCase(locale);
                    break;
            }
            // Loss reason reported to Pangle for the notice code
            String reason = code == 2 ? "2" : code == 100 ? "100" :
                    code == 102 || code == 103 ? "102" : "1";
            // For example, notice code 103 is sent as reason "102", and code 5 as "1". Clearing
            // afterwards drops the agent's ad.
            client.loss(price, reason, network);
            clearState();
        }
        notice.discard();
    }

}
