// Stand-in for the CAS Mintegral adapter, the plug-in the mediation core loads by name for network "Mintegral": Mintegral serves by bidding only; it starts the Mintegral stand-in with the unit's "AppId" setting and makes a BannerBidAd for the unit ids in the settings "inter_Id", "reward_Id" and "banner_Id" (all with the placement in "PlacementId").
package com.cleveradssolutions.adapters;

import com.mbridge.msdk.foundation.controller.b;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBridgeIds;

import org.json.JSONException;
import org.json.JSONObject;

import ad.network.BannerBidAd;
import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ads.core.AdFallback;
import app.ads.api.AdSize2;
import app.ads.core.AgentConfig;
import app.ads.core.MediationAdapter;
import bidding2.BidAd;

public final class MintegralAdapter extends MediationAdapter {
    public MintegralAdapter() {
        super("Mintegral");
    }

    @Override
    public String getRequiredVersion() {
        return "16.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "16.0";
    }

    @Override
    public void prepareSettings(AgentConfig info) throws JSONException {
        if (getAppID().isEmpty()) {
            setAppID(((AdFallback) info).getSettings().optString("AppId"));
        }
    }

    @Override
    public void initMain() {
        b.d().start(((ActivityTracker) AdsManager.contextService).getApplication(), getAppID());
        onInitialized(null, 0);
    }

    @Override
    public BidAd initBidding(int adType, AgentConfig info, AdSize2 size) throws JSONException {
        if ((adType & 8) != 0) {
            return null;
        }
        JSONObject settings = ((AdFallback) info).getSettings();
        String unitId = settings.optString(AgentConfig.Defaults.load(info, "Id", adType, size, true, 0));
        MBridgeIds ids = new MBridgeIds(settings.optString("PlacementId"), unitId);
        return new BannerBidAd(adType, info, ids, adType == 1 && size != null ? new BannerSize(size.width, size.height) : null);
    }
}
