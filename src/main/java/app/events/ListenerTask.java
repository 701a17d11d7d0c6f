/*
 * Defers a two-argument call as a Runnable: run casts the stored arguments according to kind and
 * forwards them. Kind 0 picks one target and every other value picks the other.
 */
package app.events;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.m.n;
import com.inmobi.ads.controllers.a;
import com.inmobi.media.la;

/**
 * Runs one of two deferred callbacks, selected by {@code kind}, with two arguments.
 */
public final class ListenerTask implements Runnable {
    public final int kind;
    public final Object first, second;

    public ListenerTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                n.a.OooO0OO((n.a) this.first, (e) this.second);
                return;
            }
            default: {
                // Reached for every kind except 0, including negative values, so only 0 is told
                // apart.
                a.c((a) this.first, (la) this.second);
                return;
            }
        }
    }
}
