/*
 * Runs one IronSource mediation load as a bid. onRequest builds the agent for the ad type, applies
 * the bid price as a waterfall floor and starts loading. When that agent loads, onLoadSuccess
 * reads its AdInfo to record the winning network and instance, turns the reported revenue into a
 * bid response price, and starts a timeout before passing success up. createAgent returns the
 * agent attached in onRequest, so onRequest must run first.
 */
package app.ironsource;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.WaterfallConfiguration;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import errors.AdException;

import errors.UnknownAdTypeException;

import org.json.JSONException;

import java.util.Objects;

import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import bidding.BidRequest;
import bidding2.BidAd;
import bidding2.BidResponse;

public final class WaterfallAgent
        extends BidAd
{
    public double bidFloor;

    @Override
    public final void onRequest(BidRequest bid)
            throws AdException, JSONException
    {
        sourceId = "IronSource";

        AdAgent agent;

        // Flag 4 is rewarded, 2 interstitial and 1 banner; any other value fails before the SDK is
        // configured.
        switch (adTypeFlags) {
        case 4:
            agent = new RewardedAgent(placementId);
            break;
        case 2:
            agent = new InterstitialAgent(placementId);
            break;
        case 1:
            agent = new LevelPlayBannerAgent(placementId);
            break;
        default:
            throw new UnknownAdTypeException();
        }

        attach(agent);
        agent.setListener(this);

        bidFloor = bid.getPrice();

        WaterfallConfiguration cfg;

        // A positive bid price becomes the SDK floor, while zero or a negative price clears any
        // floor with an empty configuration.
        if (bidFloor > 0) {
            cfg = WaterfallConfiguration.Companion.builder()
                    .setFloor(bidFloor).build();
        } else {
            cfg = WaterfallConfiguration.Companion.empty();
        }

        IronSource.AD_UNIT adUnit;

        switch (adTypeFlags) {
        case 4:
            adUnit = IronSource.AD_UNIT.REWARDED_VIDEO;
            break;
        case 2:
            adUnit = IronSource.AD_UNIT.INTERSTITIAL;
            break;
        case 1:
            adUnit = IronSource.AD_UNIT.BANNER;
            break;
        case 8:
            adUnit = IronSource.AD_UNIT.NATIVE_AD;
            break;
        default:
            throw new UnknownAdTypeException();
        }

        // The configuration is set for this ad unit before loading starts, so it applies to this
        // request.
        IronSource.setWaterfallConfiguration(cfg, adUnit);

        agent.startLoading();
    }

    @Override
    public final void onLoadSuccess(AdAgent agent) {
        // Success from any agent other than the attached one is ignored.
        if (!Objects.equals(this.agent, agent)) {
            return;
        }

        AdInfo info = null;

        if (agent instanceof AdInfoHolder) {
            AdInfoHolder h = (AdInfoHolder) agent;
            info = h.getAdInfo();
            if (info != null) {
                String adNetwork = info.getAdNetwork();
                // The normalized network name also becomes this bid's sourceId, which the Facebook
                // check below relies on.
                adNetwork = AdUtils.networkName(adNetwork);
                h.setAdNetwork(adNetwork);
                sourceId = adNetwork;
                h.setInstanceId(info.getInstanceId());
            }
        }

        // Without AdInfo no price can be derived, so the load is turned into an error.
        if (info == null) {
            agent.notifyError(0, -1, "Loaded but ad info is null");
            return;
        }

        Number finalPrice;

        Double price = info.getRevenue();

        // Revenue is per impression, so multiplying by 1000 gives a per-thousand price; 0.0025
        // becomes 2.5.
        if (price != null && price > 0) {
            String priceSource = info.getPrecision();
            // A precision of BID sets networkIndex 1, and any other precision sets 0.
            if (Objects.equals(priceSource, "BID")) {
                networkIndex = 1; /* Bid */
            } else {
                networkIndex = 0;
            }

            finalPrice = price * 1000;
        } else {
            agent.logDebug("Loaded with unknown price from "
                    + info.getAdNetwork() + " with encrypted CPM "
                    + info.getEncryptedCPM());

            networkIndex = 2; /* Encrypted CPM */

            double payAmount;

            // Without revenue the price is estimated from the Facebook floorPrice for this ad
            // type, else a positive lastPrice, else 0.001, and is never below the bid floor:
            // lastPrice 0 with bidFloor 1.5 gives 1.5.
            if (Objects.equals(sourceId, "Facebook")) {
                payAmount = floorPrice(adTypeFlags,
                        "Facebook");
            } else if (lastPrice > 0) {
                payAmount = lastPrice;
            } else {
                payAmount = 0.001;
            }
            finalPrice = Math.max(payAmount, bidFloor);
        }

        bidResponse = new BidResponse(finalPrice.doubleValue());

        // The timeout starts before the superclass reports success.
        startTimeout();
        super.onLoadSuccess(agent);
    }

    @Override
    public final boolean isReady() {
        return super.isReady() && agent != null
                && agent.isReady();
    }

    @Override
    public final AdAgent createAgent() {
        // Throws if onRequest has not attached an agent.
        return Objects.requireNonNull(agent);
    }

    public WaterfallAgent(String id, int adType,
            AgentConfig data)
    {
        super(id, adType, data);
    }
}
