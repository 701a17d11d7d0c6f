// Stand-in for the CAS Kidoz adapter, the plug-in the mediation core loads by name for network "Kidoz": it makes the network's agents, which load for the current activity (Kidoz units carry no ids).
package com.cleveradssolutions.adapters;

import ads.kidoz.BannerAdapter;
import ads.kidoz.InterstitialAdapter;
import ads.kidoz.RewardedAdapter;
import app.ads.api.AdSize2;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BannerAdBase;
import app.ads.core.MediationAdapter;

public final class KidozAdapter extends MediationAdapter {
    public KidozAdapter() {
        super("Kidoz");
    }

    @Override
    public String getRequiredVersion() {
        return "9.0";
    }

    @Override
    public String getVersionAndVerify() {
        return "9.0";
    }

    /** The Kidoz stand-in needs no start-up. */
    @Override
    public void initMain() {
        onInitialized(null, 0);
    }

    @Override
    public AdAgent initInterstitial(AgentConfig info) {
        return new InterstitialAdapter();
    }

    @Override
    public AdAgent initRewarded(AgentConfig info) {
        return new RewardedAdapter();
    }

    @Override
    public BannerAdBase initBanner(AgentConfig info, AdSize2 size) {
        return new BannerAdapter();
    }
}
