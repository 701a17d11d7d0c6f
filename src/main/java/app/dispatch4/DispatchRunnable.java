/*
 * Defers one action on a stored target, chosen by kind. Besides static hand-offs for several
 * target types, it disposes a banner refresher's agent and reports a finished AdRequest to its
 * listener. The AdRequest branch pairs with DelegateRunnable kind 4, which sets the closed flag
 * checked here, so whichever runs first decides whether the listener hears of the request.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorStatement;

import com.applovin.impl.adview.activity.b.e;
import com.applovin.impl.sdk.a.g;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.ads.internal.presenter.OooO00o_2;

import ad.network.AdSizeHelper;

import ads.display.BannerRefresher;

import util.ArgChecks;

import adrequest.AdRequest;
import adrequest.RequestDispatcher;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorStatement.OooO0o0((QueryInterceptorStatement) this.target);
                return;
            case 1:
                e.OooOO0((e) this.target);
                return;
            case 2:
                g.OooOO0o((g) this.target);
                return;
            case 3:
                BannerRefresher bannerRefresher = (BannerRefresher) this.target;
                // Checks the refresher against null under the label this$0 before its bannerAgent
                // field is read.
                ArgChecks.checkNotNull(bannerRefresher, "this$0");
                AdSizeHelper.disposeSafely(bannerRefresher.bannerAgent);
                return;
            case 4:
                AdRequest adRequest = (AdRequest) this.target;
                // A closed request is dropped silently, so the listener is called only for
                // requests still open.
                if (!adRequest.closed) {
                    // The listener is not null-checked here, so an open request without one throws
                    // NullPointerException.
                    RequestDispatcher.Callback callback = adRequest.listener;
                    callback.onRequestDone(adRequest);
                    return;
                }
                return;
            case 5:
                UnityAdsImplementation.OooO00o((IUnityAdsTokenListener) this.target);
                return;
            default:
                OooO00o_2.OooO0OO((OooO00o_2) this.target);
                return;
        }
    }
}
