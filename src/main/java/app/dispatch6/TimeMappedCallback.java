/*
 * One stored source object is read in three ways. When kind is 0, invoke forwards it as b.a with
 * the listener to a.OooOooo. For other kinds it is read as a PlayerState and its
 * playbackParameters go to the target's onPlaybackParametersChanged. timeUsToTargetTime ignores
 * kind and casts it to com.applovin.exoplayer2.e.p to map a time through an.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.l.p;

import app.billing.ExoPlayerImpl;
import app.billing.Player;
import player.PlayerState;

import events.Dispatcher;

public final class TimeMappedCallback implements p.a, a_2.d, Dispatcher.NavArgsCodecCallback {
    public final int kind;
    public final Object source;

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            case 0:
                a.OooOooo((b.a) source, (b) target);
                return;
            // For every nonzero kind the target must be a Player.EventListener and source a
            // PlayerState.
            default:
                {
                    // the value is not used
                    int counter = ExoPlayerImpl.counter;
                    ((Player.EventListener) target).onPlaybackParametersChanged(((PlayerState) source).playbackParameters);
                    return;
                }
        }
    }

    /**
     * The argument order is source then kind, the reverse of the Switch callbacks.
     */
    public TimeMappedCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Delegates the time mapping; no range check or clamping happens here.
        return ((com.applovin.exoplayer2.e.p) source).an(timeUs);
    }
}
