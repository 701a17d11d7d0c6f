/*
 * Defers one of three fixed two-argument calls until run() executes, with kind choosing the call
 * and first and second supplying its arguments. The fields are cast to the types that branch
 * expects, so they must match the kind given to the constructor.
 */
package app.callbacks;

import com.applovin.exoplayer2.l.w;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import util.ArgChecks;

public final class CallbackRunnable implements Runnable {
   // Selects the action performed by run().
   public final int kind;
   public final Object first;
   public final Object second;

   public CallbackRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Only 0 and 1 are matched exactly, and any other value takes the default branch. Arguments
      // that don't match the chosen branch fail with ClassCastException.
      switch(this.kind) {
      case 0:
         w.OooO00o((w)this.first, (w.b)this.second);
         break;
      case 1:
         AndroidAppCheckTokenProvider.OooO0OO((TokenProvider.TokenChangeListener)this.first, (AppCheckTokenResult)this.second);
         break;
      default:
         LevelPlayNativeAd ad = (LevelPlayNativeAd)this.first;
         AdInfo info = (AdInfo)this.second;
         ArgChecks.checkNotNull(ad, "this$0");
         NativeAdInteractionListener listener = ad.OooO0OO;
         // The impression is reported only when the ad has an interaction listener, and a null
         // listener drops it silently.
         if (listener != null) {
            listener.onAdImpression(ad, info);
         }
      }

   }
}
