/*
 * Static helpers that return the ads SDK interstitial API's load and show configuration builders,
 * with no options added.
 */
package app.ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class FacebookInterstitialConfig {
    
    public static Ad.LoadConfigBuilder createLoadConfig(InterstitialAdApi api) {
        return api.buildLoadAdConfig();
    }
    
    public static FullScreenAd.ShowConfigBuilder createShowConfig(InterstitialAdApi api) {
        return api.buildShowAdConfig();
    }
}
