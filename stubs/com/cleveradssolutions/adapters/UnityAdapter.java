// Stand-in for the CAS Unity Ads adapter, the plug-in the mediation core loads by name for network "Unity": it makes the network's agents for the placements in the unit's settings "inter_Id", "reward_Id" and "banner_Id"; with the setting "mode" "scar" the interstitial and rewarded ids are ad units of Unity's AdMob (SCAR) path, loaded through app.eldavex.ScarAdapter.
package com.cleveradssolutions.adapters;

import android.app.Activity;

import com.unity3d.scar.adapter.common.OooO00o_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import org.json.JSONException;

import ads.core.AdFallback;
import app.ads.api.AdSize2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BannerAdBase;
import app.ads.core.MediationAdapter;
import app.ads.unity.UnityBannerAd;
import app.ads.unity.UnityInterstitialAd;
import app.eldavex.ScarAdapter;
import scaradapter.AdapterFactory;
import scarads.ScarLoader;
import scarrequest.AdRequestInfo;

public final class UnityAdapter extends MediationAdapter {
    public UnityAdapter() {
        super("Unity");
    }

    @Override
    public String getRequiredVersion() {
        return "4.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "4.0";
    }

    /** The Unity Ads stand-in needs no start-up. */
    @Override
    public void initMain() {
        onInitialized(null, 0);
    }

    private static String id(AgentConfig info, int adType, AdSize2 size) throws JSONException {
        return ((AdFallback) info).getSettings().optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
    }

    private static boolean scar(AgentConfig info) throws JSONException {
        return "scar".equals(((AdFallback) info).getSettings().optString("mode"));
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) throws JSONException {
        String id = id(info, 2, null);
        return scar(info) ? new ScarAgent(id, false) : new UnityInterstitialAd(id);
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) throws JSONException {
        String id = id(info, 4, null);
        return scar(info) ? new ScarAgent(id, true) : new UnityInterstitialAd(id);
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) throws JSONException {
        return new UnityBannerAd(id(info, 1, size));
    }

    /** A full-screen SCAR ad unit: ScarAdapter loads it and keeps its loader, which the show takes. */
    static final class ScarAgent extends AdAgent {
        private final boolean rewarded;
        private final ScarAdapter scar = new ScarAdapter(new AdapterFactory<OooO00o_2>() { }, "");

        ScarAgent(String adUnitId, boolean rewarded) {
            super(adUnitId);
            this.rewarded = rewarded;
        }

        @Override
        public void requestLoad() {
            AdRequestInfo request = new AdRequestInfo(placementId);
            if (rewarded) {
                scar.loadRewardedAd(getContext(), request, new ScarRewardedAdHandler() {
                    @Override public void onAdLoaded() { ScarAgent.this.onAdLoaded(); }
                    @Override public void onAdFailedToLoad(String error) { notifyError(0, -1, error); }
                    @Override public void onAdOpened() { onAdShown(); }
                    @Override public void onAdClosed() { ScarAgent.this.onAdClosed(); }
                });
            } else {
                scar.loadInterstitialAd(getContext(), request, new ScarInterstitialAdHandler() {
                    @Override public void onAdLoaded() { ScarAgent.this.onAdLoaded(); }
                    @Override public void onAdFailedToLoad(String error) { notifyError(0, -1, error); }
                    @Override public void onAdOpened() { onAdShown(); }
                    @Override public void onAdClosed() { ScarAgent.this.onAdClosed(); }
                });
            }
        }

        @Override
        public void onActivityChanged(Activity activity) {
            Object loader = scar.loaders.remove(placementId);
            if (loader == null) {
                onShowFailedNotReady();
                return;
            }
            ((ScarLoader) loader).show(activity);
        }
    }
}
