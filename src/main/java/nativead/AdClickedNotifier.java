/*
 * Passes a click on a native ad, with its AdInfo, to the ad's interaction listener, packaged as a
 * Runnable so the call can be posted elsewhere.
 */
package nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import util.ArgChecks;

public final class AdClickedNotifier implements Runnable {
  public final LevelPlayNativeAd ad;
  public final AdInfo adInfo;

  public AdClickedNotifier(LevelPlayNativeAd ad, AdInfo adInfo) {
    this.ad = ad;
    this.adInfo = adInfo;
  }

  @Override
  public final void run() {
    ArgChecks.checkNotNullParameter(ad, "this$0");
    NativeAdInteractionListener listener = ad.OooO0OO;
    // If no interaction listener is set, the click is dropped without a call.
    if (listener != null) {
      listener.onAdClicked(ad, adInfo);
    }
  }
}
