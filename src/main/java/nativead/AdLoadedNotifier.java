/*
 * Finishes a native ad load as a Runnable: it stores the adapter's data and view binder on the ad,
 * then tells the ad's load listener that loading succeeded.
 */
package nativead;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import util.ArgChecks;

public final class AdLoadedNotifier implements Runnable {
  public final LevelPlayNativeAd ad;
  public final AdapterNativeAdData adapterData;
  public final AdapterNativeAdViewBinder binder;
  public final AdInfo adInfo;

  public AdLoadedNotifier(
          LevelPlayNativeAd ad,
          AdapterNativeAdData adapterData,
          AdapterNativeAdViewBinder binder,
          AdInfo adInfo
  ) {
    this.ad = ad;
    this.adapterData = adapterData;
    this.binder = binder;
    this.adInfo = adInfo;
  }

  @Override
  public final void run() {
    ArgChecks.checkNotNullParameter(ad, "this$0");
    ArgChecks.checkNotNullParameter(adapterData, "$adapterNativeAdData");
    ArgChecks.checkNotNullParameter(binder, "$nativeAdViewBinder");
    // Data and binder are stored before the listener runs, so code in onAdLoaded reading them from
    // the ad sees the new values.
    ad.OooO0o0 = adapterData;
    ad.OooO0o = binder;
    NativeAdLoadListener listener = ad.OooO0OO;
    // Without a load listener the ad still keeps the new data and binder; only the callback is
    // skipped.
    if (listener != null) {
      listener.onAdLoaded(ad, adInfo);
    }
  }
}
