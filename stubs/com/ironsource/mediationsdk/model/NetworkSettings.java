// Stand-in for the IronSource settings of one network instance: its name, whether it bids, and its per-ad-unit settings.
package com.ironsource.mediationsdk.model;

import org.json.JSONObject;

public class NetworkSettings {
    private final String instanceName;
    private final boolean bidder;
    private final JSONObject rewardedVideoSettings;
    private final JSONObject interstitialSettings;

    public NetworkSettings(String instanceName, boolean bidder, JSONObject rewardedVideoSettings, JSONObject interstitialSettings) {
        this.instanceName = instanceName;
        this.bidder = bidder;
        this.rewardedVideoSettings = rewardedVideoSettings;
        this.interstitialSettings = interstitialSettings;
    }

    public String getProviderInstanceName() {
        return instanceName;
    }

    public boolean isBidder() {
        return bidder;
    }

    public JSONObject getRewardedVideoSettings() {
        return rewardedVideoSettings;
    }

    public JSONObject getInterstitialSettings() {
        return interstitialSettings;
    }
}
