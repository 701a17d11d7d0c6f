package app.vungle.bidding;

import android.view.View;

import com.vungle.ads.OooOO0O_2;
import com.vungle.ads.OooO_2;

import app.mediation.bigo.AdFailureNotifier;

import app.ads.core.BannerAdBase;

import app.ads.thread.ThreadHelper;

import aderror.AdError2;
import errors.AdException;
import adsdk.NativeAdListener2;

import util.ArgChecks;

/**
 * Native adapter that exposes the mapper's view through the banner API.
 */
public final class VungleNativeAd extends BannerAdBase implements NativeAdListener2 {

  public final String placement;
  public OooOO0O_2 nativeAd;
  public VungleNativeAdMapper mapper;
  public View nativeView;

  public VungleNativeAd(String placementAdId, String placement) {
    super(placementAdId);
    this.placement = placement;
  }

  @Override public final boolean isReady() {
    // Ready only once the mapper has been built, which happens after the posted task runs, not at
    // the load callback.
    return super.isReady() && mapper != null;
  }

  @Override public final void onDestroy(Object ad) {
    super.onDestroy(ad);
    if (ad instanceof VungleNativeAdMapper) ((VungleNativeAdMapper) ad).destroy();
  }

  @Override public final void clearState() {
    super.clearState();
    // Disposal ends in onDestroy, which unregisters the views the mapper registered.
    runSafely(mapper);
    mapper = null;
    nativeAd = null;
    nativeView = null;
  }

  @Override public final void requestLoad() throws AdException {
    OooOO0O_2 ad = new OooOO0O_2(getContext(), placementId);
    ad.setAdListener(this);
    // Passes the ad-options position before load, as the SDK reads it when the ad is created.
    ad.setAdOptionsPosition(1);
    ad.load(placement);
    nativeAd = ad;
  }

  @Override public final View getAdView() {
    return nativeView;
  }

  @Override
  public final void onAdLoaded(OooO_2 baseAd) {
    // Only the ad requested last is reported.
    if (ArgChecks.areEqual(nativeAd, baseAd)) {
      responseId = baseAd.getCreativeId();
      // Mapper and view creation are deferred by 10 through the thread helper; the task reads
      // nativeAd when it runs and skips if it no longer holds this ad. Building the
      // native view reports the load.
      ThreadHelper.scheduleMain(10, () -> {
        if (!ArgChecks.areEqual(nativeAd, baseAd)) return;
        VungleNativeAdMapper adMapper = new VungleNativeAdMapper(nativeAd);
        mapper = adMapper;
        nativeView = adMapper.createNativeAd(this, adSize);
      });
    }
  }

  @Override
  public final void onAdClicked(OooO_2 baseAd) {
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
    // Play failures are reported as load failures.
    onAdFailedToLoad(baseAd, adError);
  }

  @Override public final void onAdImpression(OooO_2 baseAd) {
    reportImpression();
  }

  @Override public final void onAdLeftApplication(OooO_2 baseAd) {
  }

  @Override public final void onAdStart(OooO_2 baseAd) {
  }
}
