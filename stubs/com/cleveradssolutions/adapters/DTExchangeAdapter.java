// Stand-in for the CAS DT Exchange (Fyber) adapter, the plug-in the mediation core loads by name for network "DTExchange": it makes the network's agents for the spot ids in the unit's settings "inter_Id", "reward_Id" and "banner_Id".
package com.cleveradssolutions.adapters;

import org.json.JSONException;

import ads.core.AdFallback;
import app.ads.api.AdSize2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BannerAdBase;
import app.ads.core.MediationAdapter;
import app.fyber.FyberBannerAd;
import app.fyber.FyberInterstitialAd;

public final class DTExchangeAdapter extends MediationAdapter {
    public DTExchangeAdapter() {
        super("DTExchange");
    }

    @Override
    public String getRequiredVersion() {
        return "8.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "8.0";
    }

    /** The DT Exchange stand-in needs no start-up. */
    @Override
    public void initMain() {
        onInitialized(null, 0);
    }

    private static String id(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return ((AdFallback) info).getSettings().optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) throws JSONException {
        return new FyberInterstitialAd(id(info, 2, null));
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) throws JSONException {
        return new FyberInterstitialAd(id(info, 4, null));
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) throws JSONException {
        return new FyberBannerAd(id(info, 1, size));
    }
}
