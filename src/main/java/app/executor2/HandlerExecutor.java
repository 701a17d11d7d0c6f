/*
 * Adapts an Android Handler to the Executor interface: each execute call posts the runnable to the
 * handler, so it runs later on that handler's thread.
 */
package app.executor2;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
