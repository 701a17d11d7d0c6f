/*
 * Loads a full-screen ad as an InterstitialAdImpl and maps its listener callbacks onto the agent's
 * load, show, click, close and impression reports. onActivityChanged plays the stored
 * interstitial, so a load must come first; without one, the show fails as not ready. requestLoad
 * is overridable, so a subclass can store a different ad in the same field.
 */
package app.vungle.bidding;

import android.app.Activity;
import android.content.Context;

import com.vungle.ads.OooOO0_2;

import app.mediation.bigo.AdFailureNotifier;

import app.ads.core.AdAgent;

import aderror.AdError2;
import adsdk.InterstitialAdListener2;
import adsdk.InterstitialAdImpl;

public class VungleInterstitialAd extends AdAgent implements InterstitialAdListener2 {

  public final String placement;
  public OooOO0_2 interstitial;

  public VungleInterstitialAd(String placementAdId, String placement) {
    super(placementAdId);
    this.placement = placement;
    loading = true;
  }

  @Override public void requestLoad() {
    // The ad is built with the application context rather than the base class's context.
    Context context = getContext().getApplicationContext();
    InterstitialAdImpl ad = new InterstitialAdImpl(context, placementId, null, 4, null);
    ad.setAdListener(this);
    ad.load(placement);
    interstitial = ad;
  }

  @Override public final void onAdLoaded(com.vungle.ads.OooO_2 baseAd) {
    responseId = baseAd.getCreativeId();

    onAdLoaded();
  }

  @Override public final void clearState() {
    super.clearState();
    interstitial = null;
  }

  @Override public final boolean isReady() {
    // Ready needs the base class's readiness plus a stored ad, and clearState drops the ad.
    return super.isReady() && interstitial != null;
  }

  @Override public final void onActivityChanged(Activity activity) {
    OooOO0_2 ad = interstitial;
    if (ad == null) {
      onShowFailedNotReady();
      return;
    }
    ad.play(activity);
  }

  @Override public final void onAdClicked(com.vungle.ads.OooO_2 baseAd) {
    onAdClicked();
  }

  @Override public final void onAdEnd(com.vungle.ads.OooO_2 baseAd) {
    // The end of the ad is reported as its close.
    onAdClosed();
  }

  @Override public final void onAdFailedToLoad(com.vungle.ads.OooO_2 baseAd,
      AdError2 adError) {
    AdFailureNotifier.handleNetworkError(this, adError);
  }

  @Override public final void onAdFailedToPlay(com.vungle.ads.OooO_2 baseAd,
      AdError2 adError) {
    // Codes 307, 10015 and 10038 are wrapped in a plain Error carrying only the message; any other
    // code passes the AdError2 itself to onShowFailed.
    switch (adError.getCode()) {
      case 307:
      case 10015:
      case 10038:
        onShowFailed(new Error(adError.getErrorMessage()));
        break;
      default:
        onShowFailed(adError);
        break;
    }
  }

  @Override public final void onAdImpression(com.vungle.ads.OooO_2 baseAd) {
    reportImpression();
  }

  @Override public final void onAdLeftApplication(com.vungle.ads.OooO_2 baseAd) {
  }

  /**
   * Shown is reported when the ad starts, while the impression arrives separately through
   * onAdImpression.
   */
  @Override public final void onAdStart(com.vungle.ads.OooO_2 baseAd) {
    onAdShown();
  }
}
