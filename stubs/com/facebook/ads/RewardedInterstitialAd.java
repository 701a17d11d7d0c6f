// Stand-in for the Audience Network RewardedInterstitialAd: its load and show config builder types.
package com.facebook.ads;

public abstract class RewardedInterstitialAd {
    public interface RewardedInterstitialAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
    }

    public interface RewardedInterstitialAdShowConfigBuilder extends FullScreenAd.ShowConfigBuilder {
    }
}
