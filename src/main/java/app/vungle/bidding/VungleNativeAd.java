package app.vungle.bidding;

import android.view.View;

import com.vungle.ads.OooOO0O_2;
import com.vungle.ads.OooO_2;

import app.mediation.bigo.AdFailureNotifier;

import app.ads.core.BannerAdBase;

import app.ads.thread.ThreadHelper;

import adsdk.AdError;
import adsdk.AdException;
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

  @Override public final void releaseAd(Object ad) {
    super.releaseAd(ad);
    if (ad instanceof VungleNativeAdMapper) ((VungleNativeAdMapper) ad).release();
  }

  @Override public final void destroy() {
    super.destroy();
    // Disposal ends in releaseAd, which unregisters the views the mapper registered.
    disposeAd(mapper);
    mapper = null;
    nativeAd = null;
    nativeView = null;
  }

  @Override public final void loadAd() throws AdException {
    OooOO0O_2 ad = new OooOO0O_2(requireContext(), placementId);
    ad.setAdListener(this);
    // Passes the ad-options position before load, as the SDK reads it when the ad is created.
    ad.setAdOptionsPosition(1);
    ad.load(placement);
    nativeAd = ad;
  }

  @Override public final View getBannerView() {
    return nativeView;
  }

  @Override
  public final void onAdLoaded(OooO_2 baseAd) {
    // Only the ad requested last is reported.
    if (ArgChecks.areEqual(nativeAd, baseAd)) {
      creativeId = baseAd.getCreativeId();
      // Mapper and view creation are deferred by 10 through the thread helper; the task reads
      // nativeAd when it runs, so a destroy in between passes null to the mapper.
      ThreadHelper.instance.post(10, () -> {
        VungleNativeAdMapper adMapper = new VungleNativeAdMapper(nativeAd);
        mapper = adMapper;
        nativeView = adMapper.getNativeView();
        onAdLoaded();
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
      AdError adError) {
    AdFailureNotifier.notifyLoadFailed(this, adError);
  }

  @Override public final void onAdFailedToPlay(OooO_2 baseAd,
      AdError adError) {
    // Play failures are reported as load failures.
    onAdFailedToLoad(baseAd, adError);
  }

  @Override public final void onAdImpression(OooO_2 baseAd) {
    notifyImpression();
  }

  @Override public final void onAdLeftApplication(OooO_2 baseAd) {
  }

  @Override public final void onAdStart(OooO_2 baseAd) {
  }
}
