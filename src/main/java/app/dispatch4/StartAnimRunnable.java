/*
 * Defers one of three actions chosen by kind. The default branch starts a Worker's showAnimator
 * and schedules its showRunnable two seconds later on the root view.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.sdk.a.g;

import toolbar.Worker;

public final class StartAnimRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StartAnimRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.OooOOOo((QueryInterceptorDatabase) this.target);
                return;
            case 1:
                g.OooO((g) this.target);
                return;
            default:
                Worker worker = (Worker) this.target;
                worker.showAnimator.start();
                // The runnable is queued on the root view 2000 ms after this call, whether or not
                // the animation has finished by then.
                worker.root.postDelayed(worker.showRunnable, 2000L);
                return;
        }
    }
}
