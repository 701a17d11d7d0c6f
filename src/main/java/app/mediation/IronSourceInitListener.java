/*
 * Serves two roles. As an IronSource InitializationListener, it notifies AdManager2's interstitial
 * helper when one exists and then asks IronSource to load an interstitial. As a Task Continuation,
 * it casts the stored completionSource to TaskCompletionSource, passes it with the finished task
 * to Utils.OooO0O0, and returns the result.
 */
package app.mediation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InitializationListener;

import app.ads6.AdManager2;
import app.ads6.IronSourceBannerHelper;

public final class IronSourceInitListener implements Continuation, InitializationListener {

    public final Object
            completionSource;

    @Override
    public final void onInitializationComplete() {

        final String unusedAlias = IronSourceBannerHelper.bannerAdUnit;
        if (AdManager2.hasInterstitialHelper()) {
            AdManager2.interstitialHelper.onAdReady();
        }



        IronSource.loadInterstitial();
    }


    public IronSourceInitListener(Object
                                          unitSource) {
        this.completionSource = unitSource;
    }

    @Override
    public final Object then(Task task) {
        return
                Utils.OooO0O0((TaskCompletionSource)
                        this.
                                completionSource, task);
    }
}
