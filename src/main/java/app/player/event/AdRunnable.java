/*
 * Stores a kind and two arguments, then on run casts them and makes one static call: g.a.OooO0o
 * for kind 0, and q.OooO0o0 for any other kind.
 */
package app.player.event;

import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.c.e;
import com.applovin.impl.adview.q;
import com.applovin.sdk.AppLovinAd;

public final class AdRunnable implements Runnable {
    public AdRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Casts happen here, so wrong argument types throw ClassCastException at run time, not
        // when the object is constructed.
        switch (kind) {
            case 0:
                g.a.OooO0o((g.a) this.first, (e) this.second);
                return;
            default:
                q.OooO0o0((q) this.first, (AppLovinAd) this.second);
                return;
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;
}
