/*
 * Reuses the interstitial flow but loads a RewardedAdImpl into the inherited interstitial field.
 * Playing, readiness and show callbacks therefore come from the parent class.
 */
package app.vungle.bidding;

import android.content.Context;

import com.vungle.ads.OooO_2;

import ad.request.AdsManager;

import adsdk.RewardedAdListener;
import adsdk.RewardedAdImpl;

public final class VungleRewardedAd extends VungleInterstitialAd implements RewardedAdListener {

  public VungleRewardedAd(String placementAdId, String placement) {
    super(placementAdId, placement);
  }

  @Override public final void requestLoad() {
    Context context = getContext().getApplicationContext();
    RewardedAdImpl ad = new RewardedAdImpl(context, placementId, null, 4, null);
    ad.setAdListener(this);
    // The user id is set only when AdsManager holds a non-empty one.
    if (AdsManager.userId.length() > 0) {
      ad.setUserId(AdsManager.userId);
    }
    ad.load(placement);
    interstitial = ad;
  }

  @Override public final void onAdRewarded(OooO_2 baseAd) {
    // A reward marks the close as pending instead of reporting anything right away.
    markClosePending();
  }

}
