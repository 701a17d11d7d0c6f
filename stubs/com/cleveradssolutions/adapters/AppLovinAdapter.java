// Stand-in for the CAS AppLovin adapter, the plug-in the mediation core loads by name for network "AppLovin": it starts the AppLovin SDK stand-in (with the mediation debugger's auto start turned off) and makes the network's agents for the zones in the unit's settings "inter_Id", "reward_Id" and "banner_Id" (none: the SDK's default zone).
package com.cleveradssolutions.adapters;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

import org.json.JSONException;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ads.core.AdFallback;
import app.ads.api.AdSize2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BannerAdBase;
import app.ads.core.MediationAdapter;
import applovin.AppLovinBannerAd;
import applovin.AppLovinInterstitialAd2;
import applovin.AppLovinRewardedAd;
import applovin.AppLovinUtils;

public final class AppLovinAdapter extends MediationAdapter {
    public AppLovinAdapter() {
        super("AppLovin");
    }

    @Override
    public String getRequiredVersion() {
        return "11.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "11.0";
    }

    private static AppLovinSdk sdk() {
        Context context = ((ActivityTracker) AdsManager.contextService).getApplication();
        return AppLovinSdk.getInstance(context);
    }

    @Override
    public void initMain() {
        try {
            AppLovinUtils.disableMediationDebuggerAutoInit(sdk());
        } catch (ReflectiveOperationException | RuntimeException e) {
            warning("Mediation debugger auto start not turned off: " + e);
        }
        AppLovinSdk.initializeSdk(((ActivityTracker) AdsManager.contextService).getApplication(),
                configuration -> onInitialized(null, 0));
    }

    private static String zone(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return ((AdFallback) info).getSettings().optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) throws JSONException {
        return new AppLovinInterstitialAd2(zone(info, 2, null), sdk());
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) throws JSONException {
        return new AppLovinRewardedAd(zone(info, 4, null), sdk());
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) throws JSONException {
        return new AppLovinBannerAd(zone(info, 1, size), sdk());
    }
}
