/*
 * Runs a Bigo bidding placement by wrapping one of the Bigo agents. onRequest creates the agent
 * that matches the ad type and starts it. onLoadSuccess accepts that agent only if its ad carries
 * a bid, and records the bid price. sendNotice reports the auction result through the ad's bid
 * client. The agents are reached through AdProvider, which is how the bid object is obtained from
 * the current agent.
 */
package app.mediation.bigo;

import bidding.BidRequest;

import bidding2.BidNotice;
import bidding2.BidResponse;
import bidding2.BidAd;

import app.ads.core.AgentConfig;
import app.ads.core.AdAgent;

import errors.AdException;

import errors.UnknownAdTypeException;

import util.ArgChecks;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdBid;

public final class BidAgent extends BidAd {
    public final boolean biddingEnabled;

    @Override
    public final void sendNotice(BidNotice notice) throws JSONException {
        ArgChecks.checkParameterNotNull(notice, "notice");
        AdAgent current = agent;
        // The bid client is found through the current agent's ad. A non-provider agent or a
        // missing ad leaves it null, and then no win or loss is sent.
        AdProvider provider = current instanceof AdProvider ? (AdProvider) current : null;
        AdBid client = null;
        if (provider != null) {
            Ad ad = provider.getAd();
            if (ad != null) {
                client = ad.getBid();
            }
        }
        if (client == null) {
            JSONObject info = new JSONObject();
            info.put("error", "Bid client is null");
        } else {
            String network = notice.network;
            // Some network names are respelled before they are passed to the bid client; for
            // example, Vungle becomes Liftoff.
            switch (network) {
                case "Vungle":
                    network = "Liftoff";
                    break;
                case "AppLovin":
                    network = "Applovin";
                    break;
                case "IronSource":
                    network = "ironSource";
                    break;
                default:
                    break;
            }
            int code = notice.code;
            boolean isWin = code == 0;
            double price = notice.price;
            if (isWin) {
                client.notifyWin(price, network);
            } else if (isTimedOut()) {
                int reason;
                switch (code) {
                    case 100:
                        reason = 100;
                        break;
                    case 101:
                    case 102:
                    case 103:
                        reason = 101;
                        break;
                    default:
                        reason = 1;
                        break;
                }
                client.notifyLoss(price, network, reason);
                clearState();
            }
        }
        // The notice is discarded on every path, including when no client was found.
        notice.discard();
    }

    @Override
    public final void onRequest(BidRequest request) throws AdException, JSONException {
        ArgChecks.checkParameterNotNull(request, "request");
        String id = placementId;
        AdAgent agent;
        // Switches on the whole flags value, so only exactly 1, 2 or 4 is accepted; any other
        // value throws UnknownAdTypeException.
        switch (adTypeFlags) {
            case 1:
                if (biddingEnabled) {
                    agent = new NativeAdAgent(id);
                } else {
                    agent = new BannerAgent(id);
                }
                break;
            case 2:
                agent = new InterstitialAgent(id);
                break;
            case 4:
                agent = new RewardedVideoAdapter(id);
                break;
            default:
                throw new UnknownAdTypeException();
        }
        // The agent is attached and given this as listener before loading starts, because
        // onLoadSuccess ignores any agent that is not the current one.
        attach(agent);
        agent.setListener(this);
        agent.startLoading();
    }

    @Override
    public final AdAgent createAgent() {
        AdAgent current = agent;
        // Fails when onRequest has not attached an agent.
        ArgChecks.checkNotNull(current);
        return current;
    }

    @Override
    public final boolean isReady() {
        return agent != null && super.isReady();
    }

    @Override
    public final void onLoadSuccess(AdAgent agent) {
        ArgChecks.checkParameterNotNull(agent, "agent");
        // Callbacks from an agent that has since been replaced are ignored.
        if (!ArgChecks.areEqual(this.agent, agent)) {
            return;
        }
        AdProvider provider = agent instanceof AdProvider ? (AdProvider) agent : null;
        Ad ad = provider != null ? provider.getAd() : null;
        if (ad == null) {
            agent.notifyError(0, -1, "Ad is null");
            return;
        }
        // A loaded ad without a bid becomes error 6 instead of a success. With a bid, its price
        // becomes the bid response and the timeout starts before the parent is told of success.
        AdBid bid = ad.getBid();
        if (bid == null) {
            agent.notifyError(6, -1, "Not bidding placement");
        } else {
            bidResponse = new BidResponse(bid.getPrice());
            startTimeout();
            super.onLoadSuccess(agent);
        }
    }

    public BidAgent(String placementId, int adTypeFlags, AgentConfig data) {
        super(placementId, adTypeFlags, data);
        ArgChecks.checkParameterNotNull(data, "data");
        // Flag 8 selects the native agent for banner placements
        biddingEnabled = (adTypeFlags & 8) == 8;
    }
}
