// Stand-in for the CAS InMobi adapter, the plug-in the mediation core loads by name for network "InMobi": it makes the network's agents for the numeric placement ids in the unit's settings "inter_Id", "reward_Id" and "banner_Id"; with the "mode" setting "bidding" the unit bids through InMobiAgent instead.
package com.cleveradssolutions.adapters;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdFallback;
import app.ads.api.AdSize2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BannerAdBase;
import app.ads.core.MediationAdapter;
import app.ads4.BannerAdAgent;
import app.ads4.InMobiAgent;
import app.ads4.InterstitialAdAgent;
import bidding2.BidAd;

public final class InMobiAdapter extends MediationAdapter {
    public InMobiAdapter() {
        super("InMobi");
    }

    @Override
    public String getRequiredVersion() {
        return "10.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "10.0";
    }

    /** The InMobi stand-in needs no start-up. */
    @Override
    public void initMain() {
        onInitialized(null, 0);
    }

    private static JSONObject settings(AgentConfig info) throws JSONException {
        return ((AdFallback) info).getSettings();
    }

    private static long id(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return settings(info).optLong(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) throws JSONException {
        return new InterstitialAdAgent(id(info, 2, null), null);
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) throws JSONException {
        return new InterstitialAdAgent(id(info, 4, null), null);
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) throws JSONException {
        return new BannerAdAgent(id(info, 1, size), null);
    }

    @Override
    public BidAd initBidding(int adType, AgentConfig info, AdSize2 size) throws JSONException {
        if (!"bidding".equals(settings(info).optString("mode")) || (adType & 8) != 0) {
            return null;
        }
        return new InMobiAgent(adType, info, id(info, adType, size));
    }
}
