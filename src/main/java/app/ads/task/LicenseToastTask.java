/*
 * Runnable that dispatches on kind to one of five single-target actions. Kinds 0, 1 and 2 forward
 * to static helpers on b, g and d7, and 3 dispatches a PendingAction. Any other value shows the
 * not-licensed toast over the SplashTask's activity.
 */
package app.ads.task;

import android.widget.Toast;

import com.applovin.impl.adview.activity.b.b;
import com.applovin.impl.sdk.a.g;
import com.inmobi.media.d7;
import com.smithtommy.tvdemocode.R;

import actions.PendingAction;

import app.config.SplashTask;

public final class LicenseToastTask implements Runnable {

    public final int delegate;
    public final Object second;

    public LicenseToastTask(Object target, int kind) {
        this.delegate = kind;
        this.second = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.second;
        switch(kind) {
            case 0:
                b.OooO0oo((b)target);
                break;
            case 1:
                g.OooOOo((g)target);
                break;
            case 2:
                d7.a((d7)target);
                break;
            case 3:
                PendingAction.dispatch((PendingAction) target);
                break;
            default:
                SplashTask splash = (SplashTask)target;
                // Duration 1 is Toast.LENGTH_LONG; the activity is the Context that resolves the
                // string resource.
                Toast toast = Toast.makeText(splash.activity, R.string.not_licensed_toast, 1);
                toast.show();
        }

    }
}
