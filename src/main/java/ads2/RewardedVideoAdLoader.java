/*
 * Static pass-throughs on a rewarded-video load-config builder that either build the load config
 * or attach a bid string, returning the builder's result unchanged.
 */
package ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class RewardedVideoAdLoader {

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildRewardedVideoConfig(
      RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder) {
    return builder.build_2();
  }

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadConfigBuilder withRewardedVideoBid(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder, String bid) {
    return builder.withBid_2(bid);
  }
}
