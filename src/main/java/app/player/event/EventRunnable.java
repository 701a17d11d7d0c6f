/*
 * On run, casts its two stored arguments for one of three static calls chosen by kind. Kind 0
 * sends a g.a and a String to g.a.OooO0O0, 1 sends ra and ta to ra.a, and any other value sends
 * OooO_2 and an AdError2 to OooO_2.OooO00o.
 */
package app.player.event;

import com.applovin.exoplayer2.b.g;
import com.inmobi.media.ra;
import com.inmobi.media.ta;
import com.vungle.ads.OooO_2;

import aderror.AdError2;

public final class EventRunnable implements Runnable {
    public EventRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g.a.OooO0O0((g.a) this.first, (String) this.second);
                return;
            case 1:
                ra.a((ra) this.first, (ta) this.second);
                return;
            default:
                OooO_2.OooO00o((OooO_2) this.first, (AdError2) this.second);
                return;
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;
}
