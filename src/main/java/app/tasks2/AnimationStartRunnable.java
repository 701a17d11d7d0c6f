/*
 * Defers one of two no-argument actions to run(): kind 0 passes an f to f.OooO00o, and any other
 * kind starts the thread held by a Worker.
 */
package app.tasks2;

import com.applovin.impl.sdk.a.f;

import workers.Worker;

public final class AnimationStartRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    public final Object receiver;

    public AnimationStartRunnable(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                f.OooO00o((f) obj);
                return;
            default:
                ((Worker) obj).thread.start();
                return;
        }
    }
}
