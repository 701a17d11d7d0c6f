/*
 * Defers one of two actions: kind 0 passes a QueryInterceptorDatabase to a static method, and any
 * other kind sets a Worker to mode 2.
 */
package app.dispatch4;

import androidx.room.QueryInterceptorDatabase;

import toolbar.Worker;

public final class ObjectTagRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ObjectTagRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.OooOO0((QueryInterceptorDatabase) this.target);
                return;
            default:
                ((Worker) this.target).setMode(2);
                return;
        }
    }
}
