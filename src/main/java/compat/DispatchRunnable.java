/*
 * A Runnable that stores one target and an integer kind, and on each run makes a single call
 * chosen by kind: kind 0 invalidates a Toolbar's menu, kind 1 passes the target to s.OooO00o, and
 * any other value passes it to a.e.
 */
package compat;

import androidx.appcompat.widget.Toolbar;

import com.applovin.impl.sdk.e.s;
import com.inmobi.ads.controllers.a;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DispatchRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        // The target is cast to the type its kind expects, so a mismatched target and kind pair
        // throws ClassCastException only when run is called, not at construction.
        switch (kind) {
            case 0: {
                final Toolbar toolbar = (Toolbar)target;
                toolbar.invalidateMenu();
                return;
            }
            case 1: {
                s.OooO00o((s)target);
                return;
            }
            default: {
                final a controller = (a)target;
                a.e(controller);
            }
        }
    }
}
