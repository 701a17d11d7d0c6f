/*
 * A Runnable that runs one of four calls, picked by kind, with two stored arguments whose types
 * depend on that kind. Kind 1 shows an ad agent on an activity; the other kinds pass their
 * arguments to SDK helpers.
 */
package callback;

import android.app.Activity;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.m9;
import com.inmobi.media.c5;
import com.inmobi.media.d2;
import com.inmobi.media.f2;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import app.ads.core.AdAgent;

import ads.display.InterstitialAdSession;

import util.ArgChecks;

public final class RewardedDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardedDispatcher(int code, Object a, Object b) {
        this.kind = code;
        this.first = a;
        this.second = b;
    }
    
   @Override
   public final void run() {
        int type = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch(type) {
           case 0:
              m9.a((RewardedCallback) first, (Rewarded) second);
              return;
           case 1:
              {
                  AdAgent agent = (AdAgent) first;
                  Activity activity = (Activity) second;
                  InterstitialAdSession session = InterstitialAdSession.current;
                  // Both must be non-null, and these checks throw before any show is attempted.
                  ArgChecks.checkNotNullParameter(agent, "$agent");
                  ArgChecks.checkNotNullParameter(activity, "$activity");
                  // Any Throwable from the show goes to onShowFailed, so it is reported through
                  // the agent instead of escaping run.
                  try {
                      agent.onActivityChanged(activity);
                  } catch (Throwable e) {
                      agent.onShowFailed(e);
                  }
                  return;
              }
           case 2:
              f2.a((d2) first, (c5) second);
              return;
           // Kinds 3 and above land here, so first must be a BiddingBaseManager and second a
           // BiddingSignals.
           default:
              BiddingBaseManager.OooO0OO((BiddingBaseManager) first, (BiddingSignals) second);
              return;
        }
     }
}
