/*
 * Single static pass-through returning the rewarded-video show config built by the given builder.
 */
package ads2;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedVideoAd;

public final class RewardedVideoAdShower {

  public static FullScreenAd.ShowAdConfig buildRewardedVideoShowConfig(
      RewardedVideoAd.RewardedVideoAdShowConfigBuilder builder) {
    return builder.build_2();
  }
}
