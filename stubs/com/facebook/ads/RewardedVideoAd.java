// Stand-in for the Audience Network RewardedVideoAd: its load and show config builder types.
package com.facebook.ads;

public abstract class RewardedVideoAd {
    public interface RewardedVideoAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
    }

    public interface RewardedVideoAdShowConfigBuilder extends FullScreenAd.ShowConfigBuilder {
    }
}
