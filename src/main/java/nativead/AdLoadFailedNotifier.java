/*
 * Passes a native ad's load failure, with its IronSourceError, to the ad's load listener, packaged
 * as a Runnable so the call can be posted elsewhere.
 */
package nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import util.ArgChecks;

public final class AdLoadFailedNotifier implements Runnable {
  public final LevelPlayNativeAd ad;
  public final IronSourceError error;

  public AdLoadFailedNotifier(LevelPlayNativeAd ad, IronSourceError error) {
    this.ad = ad;
    this.error = error;
  }

  @Override
  public final void run() {
    ArgChecks.checkNotNullParameter(ad, "this$0");
    NativeAdLoadListener listener = ad.OooO0OO;
    // If no load listener is set, the failure is dropped without a call.
    if (listener != null) {
      listener.onAdLoadFailed(ad, error);
    }
  }
}
