/*
 * Runs one of three actions picked by the integer type given at construction, casting the payload
 * to what that action needs. Type 0 passes it to a_2.OooO0o0, type 1 handles a weakly held bid ad,
 * and any other type passes it to b0.a as a PendingJob.
 */
package app.ads;

import android.util.Log;

import com.applovin.impl.a.a.a_2;
import com.inmobi.media.b0;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import ads.core.AdAgentHost;
import ads.core.AdFallback;

import bidding2.BidAd;

import bidding.BidAuction;

import util.ArgChecks;

import app.job.PendingJob;

public final class AdExpiryRunnable implements Runnable {
  public final int type;
  public final Object payload;

  public AdExpiryRunnable(Object obj, int i) {
    this.type = i;
    this.payload = obj;
  }

  @Override
  public final void run() {
    int i = this.type;
    Object obj = this.payload;
    switch (i) {
      case 0:
        a_2.OooO0o0((a_2) obj);
        return;
      case 1:
        Reference reference = (WeakReference) obj;
        ArgChecks.checkNotNull(reference, "$weak");
        // If the ad has been garbage collected, get returns null and nothing more happens.
        BidAd adElement = (BidAd) reference.get();
        if (adElement != null) {
          adElement.abort(2);
          AdAgentHost handler = adElement.getListener();
          // Only a BidAuction listener is logged and asked to request again; any other listener is
          // skipped after the abort.
          BidAuction typed = handler instanceof BidAuction ? (BidAuction) handler : null;
          if (typed != null) {
            String adId = ((AdFallback) adElement.networkInfo).getKey();
            Log.w("CAS.AI", typed.getLabel() + " [" + adId + "] " + "Loaded ads is expired after 30 minutes");
            typed.controller.requestIfAllowed();
          }
        }
        return;
      default:
        b0.a((PendingJob) obj);
    }
  }
}
