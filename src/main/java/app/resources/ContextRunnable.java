/*
 * Runs one of three fixed actions on a stored target, picked by the constructor's integer kind and
 * cast to the type that branch needs.
 */
package app.resources;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.applovin.impl.sdk.j;
import com.inmobi.media.r5;

public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ContextRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 0 needs a Context target and kind 1 a j target, and every other kind uses r5.c. A
        // mismatched target throws ClassCastException.
        switch (kind) {
            case 0:
                AppCompatDelegate.OooO00o((Context) target);
                break;
            case 1:
                j.OooO0O0((j) target);
                break;
            default:
                r5.c((r5) target);
                break;
        }
    }
}
