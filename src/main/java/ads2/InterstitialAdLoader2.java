/*
 * Static pass-throughs on an interstitial load-config builder that either build the load config or
 * attach a bid string; only the build method carries a Benchmark annotation.
 */
package ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class InterstitialAdLoader2 {

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildInterstitialConfig(InterstitialAd.InterstitialAdLoadConfigBuilder builder) {
    return builder.build_2();
  }

  public static Ad.LoadConfigBuilder withInterstitialBid(InterstitialAd.InterstitialAdLoadConfigBuilder builder, String bid) {
    return builder.withBid_2(bid);
  }
}
