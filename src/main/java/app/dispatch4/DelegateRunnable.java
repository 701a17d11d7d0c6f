/*
 * Defers one single-target action, chosen by kind from seven branches. Most branches pass the
 * target to a static method of its own class. Kind 3 calls requestLayout on the target, and kind 4
 * marks an AdRequest closed.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorStatement;

import com.applovin.impl.adview.activity.b.e;
import com.applovin.impl.sdk.a.g;
import com.chartboost.sdk.impl.lc;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.vungle.ads.internal.presenter.OooO00o_2;

import adrequest.AdRequest;

public final class DelegateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelegateRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorStatement.OooO0oo((QueryInterceptorStatement) this.target);
                return;
            case 1:
                e.OooOO0O((e) this.target);
                return;
            case 2:
                g.OooOO0O((g) this.target);
                return;
            case 3:
                ((lc) this.target).requestLayout();
                return;
            case 4:
                ((AdRequest) this.target).closed = true;
                return;
            case 5:
                BiddingBaseManager.OooO00o((BiddingBaseManager) this.target);
                return;
            // Kinds 6 and up, and any negative kind, all end here.
            default:
                OooO00o_2.OooO0o0((OooO00o_2) this.target);
                return;
        }
    }
}
