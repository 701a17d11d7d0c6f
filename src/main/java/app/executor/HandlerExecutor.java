/*
 * An Executor that hands each runnable to the stored Handler's post, so tasks run on that
 * handler's thread in posting order.
 */
package app.executor;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final Handler handler;
    public final int kind;

    public HandlerExecutor(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        Handler handler = this.handler;
        // Both branches post the same way, so kind never changes behavior. The boolean result of
        // post is ignored, so a task the handler rejects is dropped silently.
        switch (kind) {
            case 0: {
                handler.post(runnable);
                break;
            }
            default: {
                handler.post(runnable);
                break;
            }
        }
    }
}
