// Stand-in for the CAS IronSource adapter, the plug-in the mediation core loads by name for network "IronSource": it starts the IronSource SDK stand-in with the unit's "AppKey" setting and makes the network's agents. The unit's "mode" setting picks LevelPlay agents (default), "demandOnly" agents, or LevelPlay "bidding"; ids come from the settings "inter_Id", "reward_Id" and "banner_Id".
package com.cleveradssolutions.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import com.ironsource.mediationsdk.IronSource;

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
import app.ironsource.DemandOnlyBannerManager;
import app.ironsource.DemandOnlyRewardedManager;
import app.ironsource.InterstitialAgent;
import app.ironsource.IronSourceInterstitialListener;
import app.ironsource.LevelPlayBannerAgent;
import app.ironsource.RewardedAgent;
import app.ironsource.WaterfallAgent;
import bidding2.BidAd;

public final class IronSourceAdapter extends MediationAdapter {
    public IronSourceAdapter() {
        super("IronSource");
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
            setAppID(((AdFallback) info).getSettings().optString("AppKey"));
        }
    }

    @Override
    public void initMain() {
        Activity activity = ((ActivityTracker) AdsManager.contextService).getActivity();
        if (activity == null) {
            throw new ActivityNotFoundException();
        }
        IronSource.init(activity, getAppID(), () -> onInitialized(null, 0));
    }

    private static JSONObject settings(AgentConfig info) throws JSONException {
        return ((AdFallback) info).getSettings();
    }

    private static String id(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return settings(info).optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) throws JSONException {
        String id = id(info, 2, null);
        return "demandOnly".equals(settings(info).optString("mode"))
                ? new IronSourceInterstitialListener.DemandOnlyInterstitialAd(id) : new InterstitialAgent(id);
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) throws JSONException {
        String id = id(info, 4, null);
        return "demandOnly".equals(settings(info).optString("mode"))
                ? new DemandOnlyRewardedManager.DemandOnlyRewardedAgent(id) : new RewardedAgent(id);
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) throws JSONException {
        String id = id(info, 1, size);
        return "demandOnly".equals(settings(info).optString("mode"))
                ? new DemandOnlyBannerManager.DemandOnlyBannerAgent(id) : new LevelPlayBannerAgent(id);
    }

    @Override
    public BidAd initBidding(int adType, AgentConfig info, AdSize2 size) throws JSONException {
        if (!"bidding".equals(settings(info).optString("mode")) || (adType != 1 && adType != 2 && adType != 4)) {
            return null;
        }
        return new WaterfallAgent(id(info, adType, size), adType, info);
    }
}
