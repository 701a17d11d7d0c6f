// Stand-in for the CAS Vungle (Liftoff Monetize) adapter, the plug-in the mediation core loads by name for network "Vungle": it makes the network's agents for the placement ids in the unit's settings "inter_Id", "reward_Id" and "banner_Id" (waterfall loads, with no bid payload).
package com.cleveradssolutions.adapters;

import org.json.JSONException;

import ads.core.AdFallback;
import app.ads.api.AdSize2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BannerAdBase;
import app.ads.core.MediationAdapter;
import app.vungle.bidding.VungleBannerAd;
import app.vungle.bidding.VungleInterstitialAd;
import app.vungle.bidding.VungleRewardedAd;

public final class VungleAdapter extends MediationAdapter {
    public VungleAdapter() {
        super("Vungle");
    }

    @Override
    public String getRequiredVersion() {
        return "7.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "7.0";
    }

    /** The Vungle stand-in needs no start-up. */
    @Override
    public void initMain() {
        onInitialized(null, 0);
    }

    private static String id(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return ((AdFallback) info).getSettings().optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) throws JSONException {
        return new VungleInterstitialAd(id(info, 2, null), null);
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) throws JSONException {
        return new VungleRewardedAd(id(info, 4, null), null);
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) throws JSONException {
        return new VungleBannerAd(id(info, 1, size), null);
    }
}
