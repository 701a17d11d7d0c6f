// Stand-in for the CAS AdMob (Google Ad Manager) adapter, the plug-in the mediation core loads by name for network "AdMob": it starts the Google Mobile Ads stand-in and makes the network's agents for the ad unit ids in the unit's settings "inter_Id", "reward_Id" and "banner_Id".
package com.cleveradssolutions.adapters;

import com.google.android.gms.ads.MobileAds;

import org.json.JSONException;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ads.core.AdFallback;
import app.ads.api.AdSize2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BannerAdBase;
import app.ads.core.MediationAdapter;
import app.ads7.AdManagerBannerAgent;
import app.ads7.AdManagerInterstitialAgent;
import app.ads7.AdManagerRewardedAgent;

public final class AdMobAdapter extends MediationAdapter {
    public AdMobAdapter() {
        super("AdMob");
    }

    @Override
    public String getRequiredVersion() {
        return "22.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "22.0";
    }

    @Override
    public void initMain() {
        MobileAds.initialize(((ActivityTracker) AdsManager.contextService).getApplication(), status -> onInitialized(null, 0));
    }

    private static String id(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return ((AdFallback) info).getSettings().optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) throws JSONException {
        return new AdManagerInterstitialAgent(id(info, 2, null));
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) throws JSONException {
        return new AdManagerRewardedAgent(id(info, 4, null));
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) throws JSONException {
        return new AdManagerBannerAgent(id(info, 1, size));
    }
}
