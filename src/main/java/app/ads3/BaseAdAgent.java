/*
 * Posts delayed work on a given Looper and returns a CancellableTask for it, wrapping plain
 * Runnables in Posted so they too can be cancelled.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;

import app.ads.thread.CancellableTask;

/**
 * A handler of the mediation core's threads whose delayed tasks can be cancelled.
 */
public final class BaseAdAgent extends Handler {
    public BaseAdAgent(Looper looper) {
        super(looper);
    }

    /**
     * Posts the action after the delay in ms. A cancellable action is told this handler and
     * returned; any other is wrapped so the caller can still cancel it.
     */
    public CancellableTask schedule(int delayMs, Runnable action) {
        CancellableTask task = action instanceof CancellableTask
                ? (CancellableTask) action : new Posted(action);
        // The task learns the handler before it is posted, so cancel works right away.
        task.attachHandler(this);
        // A zero or negative delay posts at once, behind messages already queued.
        if (delayMs <= 0) {
            post(task);
        } else {
            postDelayed(task, delayMs);
        }
        return task;
    }

    private static final class Posted implements CancellableTask {
        private final Runnable action;
        private Handler handler;

        Posted(Runnable action) {
            this.action = action;
        }

        @Override
        public void run() {
            // Cleared before the action runs, so isActive turns false once it starts and a later
            // cancel does nothing.
            handler = null;
            action.run();
        }

        @Override
        public void cancel() {
            Handler h = handler;
            if (h != null) {
                // removeCallbacks drops this task if it has not run yet.
                h.removeCallbacks(this);
            }
            handler = null;
        }

        @Override
        public void attachHandler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public boolean isActive() {
            return handler != null;
        }
    }
}
