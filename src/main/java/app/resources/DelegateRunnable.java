/*
 * Runs one of three fixed actions on a stored target, picked by the integer kind given at
 * construction and cast to the type that branch needs.
 */
package app.resources;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.inmobi.ads.controllers.a;
import com.inmobi.ads.controllers.a$f;
import com.kidoz.sdk.api.ui_views.html_view.HtmlViewWrapper;

public final class DelegateRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelegateRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 0 needs a Context target and kind 1 an a target. Any other kind, negative included,
        // goes to HtmlViewWrapper.OooO00o, and a mismatched target makes run throw
        // ClassCastException.
        switch (kind) {
            case 0:
                AppCompatDelegate.OooO0O0((Context) target);
                break;
            case 1:
                a$f.b((a) target);
                break;
            default:
                HtmlViewWrapper.OooO00o((HtmlViewWrapper) target);
                break;
        }
    }
}
