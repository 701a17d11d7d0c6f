/*
 * Runnable that carries out one of six deferred actions on a single target, chosen by kind, with
 * every value above 4 falling to the default. Most branches forward to a static helper or call
 * notifyDataSetChanged. Kind 3 dispatches event 1028 through an AnalyticsCollector and then
 * releases its listeners, and kind 4 calls into a DashMediaSource.
 */
package app.ads.task;

import com.applovin.impl.adview.activity.b.f;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.applovin.impl.sdk.af;
import com.applovin.impl.sdk.n;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.inmobi.media.p5;

import analytics.AnalyticsCollector;
import listeners.NavArgsTarget;

import app.player.adapter.PlaybackFactory;

public final class DashSourceTask implements Runnable {

    public final int delegate;
    public final Object inner;

    public DashSourceTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                f.OooOOO((f)target);
                break;
            case 1:
                ((d)target).notifyDataSetChanged();
                break;
            case 2:
                af.OooO0O0((n)target);
                break;
            case 3:
                AnalyticsCollector collector = (AnalyticsCollector)target;
                NavArgsTarget.NavArgsTargetCallback callback = collector.createCallback();
                PlaybackFactory factory = new PlaybackFactory(callback);
                // The same callback instance goes to both the factory and dispatch.
                collector.dispatch(callback, 1028, factory);
                // Release runs only after dispatch returns, so the event goes out before the
                // listeners are released.
                collector.listeners.release();
                break;
            case 4: {
                DashMediaSource source = (DashMediaSource)target;
                kind = DashMediaSource.OoooOOo;
                source.OooOoOO();
                break;
            }
            default:
                p5.b((p5) target);
        }

    }
}
