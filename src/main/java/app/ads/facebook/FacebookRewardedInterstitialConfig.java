/*
 * Static helpers that return the ads SDK rewarded interstitial API's load and show configuration
 * builders, passed back as they are.
 */
package app.ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public final class FacebookRewardedInterstitialConfig {
    
    public static Ad.LoadConfigBuilder createLoadConfig(RewardedInterstitialAdApi api) {
        return api.buildLoadAdConfig();
    }
    
    public static FullScreenAd.ShowConfigBuilder createShowConfig(RewardedInterstitialAdApi api) {
        return api.buildShowAdConfig();
    }
}
