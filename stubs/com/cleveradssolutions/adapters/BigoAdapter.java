// Stand-in for the CAS Bigo Ads adapter, the plug-in the mediation core loads by name for network "Bigo": it starts the Bigo SDK stand-in with the unit's "AppId" setting and makes the network's agents for the slot ids in the unit's settings "inter_Id", "reward_Id" and "banner_Id"; with the "mode" setting "bidding" the unit bids through BidAgent instead.
package com.cleveradssolutions.adapters;

import org.json.JSONException;
import org.json.JSONObject;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ads.core.AdFallback;
import app.ads.api.AdSize2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BannerAdBase;
import app.ads.core.MediationAdapter;
import app.mediation.bigo.BannerAgent;
import app.mediation.bigo.BidAgent;
import app.mediation.bigo.InterstitialAgent;
import app.mediation.bigo.RewardedVideoAdapter;
import bidding2.BidAd;
import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

public final class BigoAdapter extends MediationAdapter {
    public BigoAdapter() {
        super("Bigo");
    }

    @Override
    public String getRequiredVersion() {
        return "4.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "4.0";
    }

    @Override
    public void prepareSettings(AgentConfig info) throws JSONException {
        if (getAppID().isEmpty()) {
            setAppID(settings(info).optString("AppId"));
        }
    }

    @Override
    public void initMain() {
        AdConfig config = new AdConfig.Builder().setAppId(getAppID()).build();
        BigoAdSdk.initialize(((ActivityTracker) AdsManager.contextService).getApplication(), config,
                () -> onInitialized(BigoAdSdk.isInitialized() ? null : "App id is empty", 0));
    }

    private static JSONObject settings(AgentConfig info) throws JSONException {
        return ((AdFallback) info).getSettings();
    }

    private static String id(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return settings(info).optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) throws JSONException {
        return new InterstitialAgent(id(info, 2, null));
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) throws JSONException {
        return new RewardedVideoAdapter(id(info, 4, null));
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) throws JSONException {
        return new BannerAgent(id(info, 1, size));
    }

    @Override
    public BidAd initBidding(int adType, AgentConfig info, AdSize2 size) throws JSONException {
        if (!"bidding".equals(settings(info).optString("mode"))) {
            return null;
        }
        return new BidAgent(id(info, adType & 7, size), adType, info);
    }
}
