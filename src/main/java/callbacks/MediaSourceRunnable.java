/*
 * Holds a target and three arguments until run, then passes them either to a q.a method or to d.a,
 * depending on kind.
 */
package callbacks;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.h.q;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.d;

// Forwards its four arguments to one of two calls, chosen by kind.
public final class MediaSourceRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object source;
  public final Object loadData;
  public final Object cause;

  public MediaSourceRunnable(Object target, Object source, Object loadData, Object cause, int kind) {
    this.kind = kind;
    this.target = target;
    this.source = source;
    this.loadData = loadData;
    this.cause = cause;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // Kind 0 expects a q.a target plus q, j and m arguments, handed to q.a.OooO0o0.
        q.a.OooO0o0((q.a) target, (q) source, (j) loadData, (m) cause);
        break;
      // Every other kind expects an Ad, AdCallback, String and d; fields of other types throw
      // ClassCastException at the casts.
      default:
        d.a((Ad) target, (AdCallback) source, (String) loadData, (d) cause);
        break;
    }
  }
}
