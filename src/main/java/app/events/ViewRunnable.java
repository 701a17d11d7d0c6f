/*
 * Defers one of three fixed calls until run() executes. Kind 0 passes e to n.a.OooO0oO, and kind 1
 * passes an Activity to g.OooO0OO. Any other kind attaches a qb panel's views to a
 * TestSuiteActivity container.
 */
package app.events;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.m.n;
import com.applovin.impl.mediation.g;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.qb;

import util.ArgChecks;

public final class ViewRunnable implements Runnable {
   // Selects the action performed by run().
   public final int kind;
   public final Object first;
   public final Object second;

   public ViewRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         n.a.OooO0oO((n.a)this.first, (e)this.second);
         break;
      case 1:
         g.OooO0OO((g)this.first, (Activity)this.second);
         break;
      default:
         qb panel = (qb)this.first;
         TestSuiteActivity activity = (TestSuiteActivity)this.second;
         ArgChecks.checkNotNull(panel, "this$0");
         // Order matters: OooO0Oo goes into the group before the group is attached to the
         // activity's container. addView throws IllegalStateException for a view that already has
         // a parent, so running this branch twice on the same panel fails.
         ViewGroup container = panel.OooO0OO;
         if (container != null) {
            container.addView(panel.OooO0Oo);
         }

         activity.getContainer().addView(panel.OooO0OO);
      }

   }
}
