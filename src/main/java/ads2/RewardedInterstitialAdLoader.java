/*
 * Static pass-throughs on a rewarded-interstitial load-config builder: one builds the load config,
 * the other attaches a bid string, and both return the builder's result without changes.
 */
package ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class RewardedInterstitialAdLoader {

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildRewardedInterstitialConfig(
      RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder builder) {
    return builder.build_2();
  }

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadConfigBuilder withRewardedInterstitialBid(
      RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder builder, String bid) {
    return builder.withBid_2(bid);
  }
}
