/*
 * Defers one of three fixed three-argument calls until run() executes. Kind 0 forwards to
 * n.a.OooO, kind 1 to m.OooOOo0, and any other kind to ja.a. The Object fields are cast to the
 * chosen call's parameter types, so they must match the kind.
 */
package app.events;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.v;
import com.applovin.impl.sdk.utils.m;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.media.h6;
import com.inmobi.media.ja;

import org.json.JSONObject;

public final class EventRunnable implements Runnable {
   // Selects the action performed by run().
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Unlike the sibling runnables, kind comes last in this argument list.
    */
   public EventRunnable(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         n.a.OooO((n.a)this.first, (v)this.second, (h)this.third);
         break;
      case 1:
         m.OooOOo0((AppLovinAdViewEventListener)this.first, (AppLovinAd)this.second, (AppLovinAdView)this.third);
         break;
      default:
         ja.a((ja)this.first, (h6)this.second, (JSONObject)this.third);
      }

   }
}
