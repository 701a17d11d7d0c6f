// Stand-in for the CAS Chartboost adapter, the plug-in the mediation core loads by name for network "Chartboost": it makes the network's agents for the locations in the unit's settings "inter_Id", "reward_Id" and "banner_Id".
package com.cleveradssolutions.adapters;

import com.chartboost.sdk.Mediation;

import org.json.JSONException;

import ads.core.AdFallback;
import app.ads.api.AdSize2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BannerAdBase;
import app.ads.core.MediationAdapter;
import app.mediation.chartboost.BannerAdapter;
import app.mediation.chartboost.InterstitialAdapter;
import app.mediation.chartboost.RewardedAdapter;

public final class ChartboostAdapter extends MediationAdapter {
    private final Mediation mediation = new Mediation("CAS", "3.5.1", "9.0");

    public ChartboostAdapter() {
        super("Chartboost");
    }

    @Override
    public String getRequiredVersion() {
        return "9.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "9.0";
    }

    /** The Chartboost stand-in needs no start-up. */
    @Override
    public void initMain() {
        onInitialized(null, 0);
    }

    private static String id(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return ((AdFallback) info).getSettings().optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) throws JSONException {
        return new InterstitialAdapter(id(info, 2, null), mediation);
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) throws JSONException {
        return new RewardedAdapter(id(info, 4, null), mediation);
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) throws JSONException {
        return new BannerAdapter(id(info, 1, size), mediation);
    }
}
