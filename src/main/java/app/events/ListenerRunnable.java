/*
 * Defers one of three fixed two-argument calls until run() executes, chosen by kind. Kind 0 passes
 * an Exception to n.a.OooO0Oo, kind 1 passes an Activity to g.OooOO0, and any other value passes
 * la to a.b. The fields must hold objects matching that branch's casts.
 */
package app.events;

import android.app.Activity;

import com.applovin.exoplayer2.m.n;
import com.applovin.impl.mediation.g;
import com.inmobi.ads.controllers.a;
import com.inmobi.media.la;

public final class ListenerRunnable implements Runnable {
   // Selects the action performed by run().
   public final int kind;
   public final Object first;
   public final Object second;

   public ListenerRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         n.a.OooO0Oo((n.a)this.first, (Exception)this.second);
         break;
      case 1:
         g.OooOO0((g)this.first, (Activity)this.second);
         break;
      default:
         a.b((a)this.first, (la)this.second);
      }

   }
}
