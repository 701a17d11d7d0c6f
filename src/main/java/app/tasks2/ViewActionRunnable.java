/*
 * Defers one of four three-part calls to run(). Kinds 0, 1 and 3 forward a receiver and two
 * arguments to static helpers. Kind 2 shows a consent platform on an activity, but only while that
 * platform is still the flow's current one and was set up for that same activity.
 */
package app.tasks2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.impl.sdk.a.b;
import com.appsflyer.internal.AFa1aSDK;
import com.vungle.ads.internal.downloader.OooO0OO_2;
import com.vungle.ads.internal.load.OooO00o_2;
import com.vungle.ads.internal.load.OooO00o_2$OooO0OO;

import java.util.List;

import app.consent.ConsentFlow;
import app.consent.ConsentPlatform;

import util.ArgChecks;

public final class ViewActionRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object secondArgument;

    public ViewActionRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
        this.secondArgument = obj3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.secondArgument;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                b.OooO0oO((b) obj3, (View) obj2, (List) obj);
                return;
            case 1:
                AFa1aSDK.OooO00o((AFa1aSDK) obj3, (Context) obj2, (Intent) obj);
                return;
            case 2:
                ConsentFlow consentFlow = (ConsentFlow) obj3;
                ConsentPlatform platform = (ConsentPlatform) obj2;
                Activity activity = (Activity) obj;
                // All three must be non-null; the checks throw before anything is shown.
                ArgChecks.requireNotNull(consentFlow, "this$0");
                ArgChecks.requireNotNull(platform, "$platform");
                ArgChecks.requireNotNull(activity, "$it");
                // Guards against stale posts: if the flow has moved to another platform or the
                // platform's activity changed, nothing happens. Example: a post made for activity
                // A after platform.activity became B simply returns.
                if (ArgChecks.areEqual(consentFlow.currentPlatform, platform)) {
                    if (ArgChecks.areEqual(activity, platform.activity)) {
                        platform.show(activity);
                        return;
                    }
                }
                return;
            // Any kind above 2 lands here; the third argument's type is written out in full
            // because a different class with the same simple name is imported.
            default:
                OooO00o_2$OooO0OO.OooO00o((OooO0OO_2) obj3, (OooO00o_2) obj2, (com.vungle.ads.internal.downloader.OooO00o_2.OooO00o_3) obj);
                return;
        }
    }
}
