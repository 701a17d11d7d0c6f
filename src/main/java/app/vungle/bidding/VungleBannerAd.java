/*
 * Loads a bidding banner through an OooO0O0_2 built in onPrepare, with this object as its
 * listener. When the load succeeds, onAdLoaded takes the banner's view, centers it with the base
 * layout params and reports the load. clearState hands the banner to the base class for disposal
 * before dropping both fields, and isReady needs the banner field set.
 */
package app.vungle.bidding;

import android.view.Gravity;
import android.view.View;

import com.vungle.ads.OooO0O0_2;
import com.vungle.ads.OooO0o_2;
import com.vungle.ads.OooO_2;

import app.mediation.bigo.AdFailureNotifier;

import app.ads.core.BannerAdBase;

import aderror.AdError2;
import adsdk.BannerAdListener;
import adsdk.BannerSize;

public final class VungleBannerAd extends BannerAdBase implements BannerAdListener {

  public final String placement;
  public OooO0O0_2 banner;
  public OooO0o_2 bannerView;

  public VungleBannerAd(String placementAdId, String placement) {
    super(placementAdId);
    this.placement = placement;
    loading = true;
  }

  @Override public final void onPrepare() {
    // Maps sizeType to a banner size: 1 is leaderboard, 2 is MREC, and any other value, including 0
    // or negative, falls back to the standard banner.
    BannerSize size = switch (sizeType) {
      case 1 -> BannerSize.BANNER_LEADERBOARD;
      case 2 -> BannerSize.VUNGLE_MREC;
      default -> BannerSize.BANNER;
    };
    OooO0O0_2 ad = new OooO0O0_2(getContext(), placementId, size);
    ad.setAdListener(this);
    ad.load(placement);
    // The banner is stored for two later readers: onAdLoaded reads its view, and clearState
    // disposes it.
    this.banner = ad;
  }

  @Override public final void clearState() {
    super.clearState();
    // Disposal goes through the base class, which ends in onDestroy for the old banner; the fields
    // are cleared afterwards so isReady turns false.
    runSafely(banner);
    banner = null;
    bannerView = null;
  }

  @Override public final View getAdView() {
    return bannerView;
  }

  @Override public final boolean isReady() {
    // Ready needs both a stored banner and the base class's readiness, so it is false after
    // clearState.
    return banner != null && super.isReady();
  }

  @Override public final void onDestroy(Object ad) {
    // Any other object passed for disposal is ignored; only an OooO0O0_2 is finished.
    if (ad instanceof OooO0O0_2) ((OooO0O0_2) ad).finishAd();
  }

  @Override public final void onAdClicked(OooO_2 baseAd) {
    onAdClicked();
  }

  @Override public final void onAdEnd(OooO_2 baseAd) {
  }

  @Override public final void onAdFailedToLoad(OooO_2 baseAd,
      AdError2 adError) {
    AdFailureNotifier.handleNetworkError(this, adError);
  }

  @Override public final void onAdFailedToPlay(OooO_2 baseAd,
      AdError2 adError) {
    // A play failure goes through the same network-error path as a load failure.
    onAdFailedToLoad(baseAd, adError);
  }

  @Override public final void onAdImpression(OooO_2 baseAd) {
    reportImpression();
  }

  @Override public final void onAdLeftApplication(OooO_2 baseAd) {
  }

  @Override public final void onAdStart(OooO_2 baseAd) {
  }

  @Override public final void requestLoad() {
    scheduleLoad();
  }

  @Override public final void onAdLoaded(OooO_2 baseAd) {
    OooO0O0_2 banner = this.banner;
    // Returns without reporting when the banner was cleared or has no view yet, so the base
    // onAdLoaded is not reached in either case.
    if (banner == null) return;
    OooO0o_2 view = banner.getBannerView();
    if (view == null) return;
    view.setLayoutParams(createLayoutParams());
    view.setGravity(Gravity.CENTER);
    this.bannerView = view;
    // The creative id becomes the response id before the load is reported.
    responseId = baseAd.getCreativeId();
    onAdLoaded();
  }
}
