/*
 * One listener type serves three callbacks, and each casts owner to a different type, so an
 * instance works only for the callback that matches its owner. invoke forwards a
 * PlaybackSnapshot's playWhenReady and playbackState to a Player.Listener. OooO00o checks a
 * purchase result for the IapsActivity's productId and marks it purchased. onSuccess hands the
 * owner and the result to w1.a.
 */
package callback;

import android.widget.Toast;

import com.android.billingclient.api.OooO00o_2;
import com.android.billingclient.api.Purchase;
import com.chartboost.sdk.impl.w1;
import com.google.android.gms.tasks.OnSuccessListener;
import com.smithtommy.tvdemocode.R;
import com.peltano.xxxapp.Activity.IapsActivity;

import java.util.Iterator;
import java.util.List;

import o0000O.OooOOO0_2;

import app.billing.o000O0Oo_2;
import app.billing.Player;
import app.billing.PlaybackSnapshot;

import events.Dispatcher;

import app.core.AnalyticsUtils;

import o0OOO0oo.o0OoOo0;

public final class IapsPurchaseListener implements OnSuccessListener, Dispatcher.NavArgsCodecCallback, OooOOO0_2 {
    public final Object owner;

    public IapsPurchaseListener(Object o) {
        this.owner = o;
    }
    
    @Override
    public final void invoke(Object o) {
        PlaybackSnapshot state = (PlaybackSnapshot) this.owner;
        Player.Listener listener = (Player.Listener) o;
        int playerFlag = o000O0Oo_2.o0OoOo0;
        listener.onPlayerStateChanged(state.playWhenReady, state.playbackState);
    }
    
    @Override
    public final void OooO00o(OooO00o_2 br, List purchases) {
        IapsActivity act = (IapsActivity) this.owner;
        int flags = IapsActivity.flags;
        act.getClass();
        // Goes on only when br.OooO00o is 0 and a list was given; otherwise it just hides the
        // loading view below.
        if (br.OooO00o == 0 && purchases != null) {
            for (Purchase purch : (List<Purchase>) purchases) {
               Iterator iter = purch.OooO00o().iterator();
               while (iter.hasNext()) {
                   // Items from each purchase are compared with productId, and the first match
                   // ends the whole method.
                   if (act.productId.equals(iter.next())) {
                       // The flag makes repeat callbacks silent: the save, event, UI update and
                       // toast happen only once. A match on an activity that is already purchased
                       // returns without changing the loading view.
                       if (!act.isPurchased) {
                           act.loadingView.setVisibility(8);
                           act.isPurchased = true;
                           AnalyticsUtils.saveBoolean(act, "is_iaps_purchased", true);
                           AnalyticsUtils.logEvent2(act, "iaps_purchased");
                           act.updatePurchaseState();
                           Toast.makeText(act, R.string.toast_iaps_purchased, Toast.LENGTH_SHORT).show();
                       }
                       return;
                   }
               }
            }
        }
        // 8 is View.GONE; this is reached when no purchase matched.
        act.loadingView.setVisibility(8);
    }

    @Override
    public final void onSuccess(Object o) {
        w1.a((o0OoOo0) this.owner, o);
    }
}
