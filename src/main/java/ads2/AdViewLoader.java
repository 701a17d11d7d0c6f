/*
 * Static pass-throughs on an AdView load-config builder: one builds the load config, the other
 * attaches a bid string, and each returns the builder's result unchanged.
 */
package ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.bench.Benchmark;

public final class AdViewLoader {

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildAdViewConfig(AdView.AdViewLoadConfigBuilder builder) {
    return builder.build_2();
  }

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadConfigBuilder withAdViewBid(AdView.AdViewLoadConfigBuilder builder, String bid) {
    return builder.withBid_2(bid);
  }
}
