/*
 * Carries three arguments and a kind, which is passed last to the constructor, unlike the
 * two-argument runnables. On run it makes one cast static call: kind 0 sends the arguments to
 * g.a.OooO0oo as g.a, v and h, and any other kind sends them to m.OooO0Oo as m, a consent-dialog
 * dismiss listener and an Activity.
 */
package app.player.event;

import android.app.Activity;

import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;
import com.applovin.impl.sdk.m;
import com.applovin.sdk.AppLovinUserService;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g.a.OooO0oo((g.a) this.first, (v) this.second, (h) this.third);
                return;
            default:
                m.OooO0Oo((m) this.first, (AppLovinUserService.OnConsentDialogDismissListener) this.second, (Activity) this.third);
                return;
        }
    }
}
