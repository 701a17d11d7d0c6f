/*
 * Defers one of two calls until run: kind 0 forwards the fields to q.a.OooO0O0, while any other
 * kind unpacks a result pair and delivers it to a handler reached through the listener.
 */
package callbacks;

import android.util.Pair;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.h.q;

import app.billing.ResultDispatcher;
import app.network.ConfigStore;
import app.network.NetworkResponse;
import player.loader.ThreadPool;

// Forwards its four arguments to one of two calls, chosen by kind.
public final class PlayerEventRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object source;
  public final Object loadData;
  public final Object cause;

  public PlayerEventRunnable(Object target, Object source, Object loadData, Object cause, int kind) {
    this.kind = kind;
    this.target = target;
    this.source = source;
    this.loadData = loadData;
    this.cause = cause;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        q.a.OooO0O0((q.a) target, (q) source, (j) loadData, (m) cause);
        break;
      default:
        ResultDispatcher.Listener listener = (ResultDispatcher.Listener) target;
        // The pair's first element must be the Integer code and its second the
        // NetworkResponse.Result; other types throw ClassCastException at the casts below.
        Pair pair = (Pair) source;
        ThreadPool threadPool = (ThreadPool) loadData;
        ConfigStore configStore = (ConfigStore) cause;
        // The call reaches the handler through the listener's enclosing instance, this$0, and
        // passes the thread pool and config store on unchanged.
        listener.this$0.handler.onResult((Integer) pair.first, (NetworkResponse.Result) pair.second, threadPool,
                configStore);
    }
  }
}
