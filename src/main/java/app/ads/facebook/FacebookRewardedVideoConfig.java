/*
 * Static helpers that return the ads SDK rewarded video API's load and show configuration
 * builders, with no options added.
 */
package app.ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public final class FacebookRewardedVideoConfig {
    
    public static Ad.LoadConfigBuilder createLoadConfig(RewardedVideoAdApi api) {
        return api.buildLoadAdConfig();
    }
    
    public static FullScreenAd.ShowConfigBuilder createShowConfig(RewardedVideoAdApi api) {
        return api.buildShowAdConfig();
    }
}
