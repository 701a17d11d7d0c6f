/*
 * Single static pass-through that builds the show config from an interstitial show-config builder
 * and returns it unchanged.
 */
package ads2;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class InterstitialAdShower {

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static FullScreenAd.ShowAdConfig buildInterstitialShowConfig(
      InterstitialAd.InterstitialAdShowConfigBuilder builder) {
    return builder.build_2();
  }
}
