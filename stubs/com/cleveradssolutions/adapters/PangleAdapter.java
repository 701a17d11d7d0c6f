// Stand-in for the CAS Pangle adapter, the plug-in the mediation core loads by name for network "Pangle": it starts the Pangle SDK stand-in with the unit's "AppId" setting and makes the network's agents for the slots in the unit's settings "inter_Id", "reward_Id" and "banner_Id"; with the "mode" setting "bidding" the unit bids through PangleBiddingAd instead.
package com.cleveradssolutions.adapters;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import org.json.JSONException;
import org.json.JSONObject;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ads.core.AdFallback;
import ads.pangle.PangleBannerAd;
import ads.pangle.PangleBiddingAd;
import ads.pangle.PangleInterstitialAd;
import ads.pangle.PangleRewardedAd;
import app.ads.api.AdSize2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BannerAdBase;
import app.ads.core.MediationAdapter;
import bidding2.BidAd;

public final class PangleAdapter extends MediationAdapter {
    public PangleAdapter() {
        super("Pangle");
    }

    @Override
    public String getRequiredVersion() {
        return "5.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "5.0";
    }

    @Override
    public void prepareSettings(AgentConfig info) throws JSONException {
        if (getAppID().isEmpty()) {
            setAppID(settings(info).optString("AppId"));
        }
    }

    @Override
    public void initMain() {
        PAGConfig config = new PAGConfig.Builder().appId(getAppID()).build();
        PAGSdk.init(((ActivityTracker) AdsManager.contextService).getApplication(), config, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                onInitialized(null, 0);
            }

            @Override
            public void fail(int code, String message) {
                onInitialized(message, 0);
            }
        });
    }

    private static JSONObject settings(AgentConfig info) throws JSONException {
        return ((AdFallback) info).getSettings();
    }

    private static String id(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return settings(info).optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) throws JSONException {
        return new PangleInterstitialAd(id(info, 2, null));
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) throws JSONException {
        return new PangleRewardedAd(id(info, 4, null));
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) throws JSONException {
        return new PangleBannerAd(id(info, 1, size));
    }

    @Override
    public BidAd initBidding(int adType, AgentConfig info, AdSize2 size) throws JSONException {
        if (!"bidding".equals(settings(info).optString("mode"))) {
            return null;
        }
        return new PangleBiddingAd(id(info, adType & 7, size), adType, info);
    }
}
