/*
 * Defers one of three static calls until run, picked by kind. Kind 0 passes a g.a and an Exception
 * to g.a.OooO0Oo, 1 passes m and a String to m.OooO00o, and other values pass d and an AdMetaInfo
 * to d.OooOOO.
 */
package app.player.event;

import com.applovin.exoplayer2.b.g;
import com.applovin.impl.sdk.m;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.d;

public final class ListenerRunnable implements Runnable {
    public ListenerRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g.a.OooO0Oo((g.a) this.first, (Exception) this.second);
                return;
            case 1:
                m.OooO00o((m) this.first, (String) this.second);
                return;
            default:
                d.OooOOO((d) this.first, (AdMetaInfo) this.second);
                return;
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;
}
