/*
 * Single static pass-through that builds a rewarded-interstitial show config from its builder and
 * returns it as is.
 */
package ads2;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedInterstitialAd;

public final class RewardedInterstitialAdShower {

  public static FullScreenAd.ShowAdConfig buildRewardedInterstitialShowConfig(
      RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder builder) {
    return builder.build_2();
  }
}
