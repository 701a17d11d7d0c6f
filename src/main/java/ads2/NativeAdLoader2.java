/*
 * Static pass-throughs on a native-ad load-config builder that build the config or add a bid
 * string; only the build method is benchmark-annotated.
 */
package ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.internal.bench.Benchmark;

public final class NativeAdLoader2 {

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildNativeConfig(NativeAdBase.NativeAdLoadConfigBuilder builder) {
    return builder.build_2();
  }

  public static Ad.LoadConfigBuilder withNativeBid(NativeAdBase.NativeAdLoadConfigBuilder builder, String bid) {
    return builder.withBid_2(bid);
  }
}
