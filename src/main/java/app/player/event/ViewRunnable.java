/*
 * Stores two arguments and a kind and, on run, casts them for one of four static calls. Kind 0
 * goes to g.a.OooO with g.a and e, 1 goes to q.OooO0o with a Context, 2 goes to controllers.e.OooO
 * with a Map, and other kinds go to s8.a with i8 and j8.
 */
package app.player.event;

import android.content.Context;

import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.c.e;
import com.applovin.impl.adview.q;
import com.inmobi.media.i8;
import com.inmobi.media.j8;
import com.inmobi.media.s8;

import java.util.Map;

public final class ViewRunnable implements Runnable {
    public ViewRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g.a.OooO((g.a) this.first, (e) this.second);
                return;
            case 1:
                q.OooO0o((q) this.first, (Context) this.second);
                return;
            case 2:
                // This e is fully qualified because the simple name e already refers to the
                // imported com.applovin.exoplayer2.c.e.
                com.inmobi.ads.controllers.e.OooO((com.inmobi.ads.controllers.e) this.first, (Map) this.second);
                return;
            default:
                s8.a((i8) this.first, (j8) this.second);
                return;
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;
}
