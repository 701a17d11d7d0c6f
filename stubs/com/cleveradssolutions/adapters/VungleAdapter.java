// Stand-in for the CAS Vungle (Liftoff Monetize) adapter, the plug-in the mediation core loads by name for network "Vungle": it starts the Vungle SDK stand-in with the unit's "AppId" setting and makes the network's agents for the placement ids in the unit's settings "inter_Id", "reward_Id" and "banner_Id"; with the "mode" setting "bidding" the unit bids through VungleBidRequest (settings "PublisherId" and "EndPointID").
package com.cleveradssolutions.adapters;

import com.vungle.ads.VungleAds;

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
import app.vungle.bidding.VungleBannerAd;
import app.vungle.bidding.VungleBidRequest;
import app.vungle.bidding.VungleInterstitialAd;
import app.vungle.bidding.VungleRewardedAd;
import bidding2.BidAd;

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

    @Override
    public void prepareSettings(AgentConfig info) throws JSONException {
        if (getAppID().isEmpty()) {
            setAppID(settings(info).optString("AppId"));
        }
    }

    @Override
    public void initMain() {
        VungleAds.Companion.init(((ActivityTracker) AdsManager.contextService).getApplication(), getAppID());
        onInitialized(VungleAds.Companion.isInitialized() ? null : "App id is empty", 0);
    }

    private static JSONObject settings(AgentConfig info) throws JSONException {
        return ((AdFallback) info).getSettings();
    }

    private static String id(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return settings(info).optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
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

    @Override
    public BidAd initBidding(int adType, AgentConfig info, AdSize2 size) throws JSONException {
        JSONObject settings = settings(info);
        if (!"bidding".equals(settings.optString("mode"))) {
            return null;
        }
        return new VungleBidRequest(adType, info, id(info, adType & 7, size), getAppID(),
                settings.optString("PublisherId"), settings.optString("EndPointID"));
    }
}
