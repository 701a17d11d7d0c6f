/*
 * Defers one of two static calls that each take target and value. Kind 0 passes a Runnable and a
 * TransactionExecutor, and any other kind passes target and value to a static method on a nested
 * type.
 */
package app.dispatch4;

import androidx.room.TransactionExecutor;

import com.applovin.exoplayer2.d.g;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ExecutorRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.value;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // The task stored in target comes first and the executor stored in value comes
                // second.
                TransactionExecutor.OooO00o((Runnable) obj2, (TransactionExecutor) obj);
                return;
            default:
                g.a.OooO0o0((g.a) obj2, (g) obj);
                return;
        }
    }
}
