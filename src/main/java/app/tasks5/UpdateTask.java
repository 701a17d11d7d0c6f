/*
 * Runnable holding a kind and three untyped arguments that it casts only when run. Kind 0 calls
 * WorkerUpdater.OooO0OO with a SettableFuture, a WorkManagerImpl and a WorkRequest, and any other
 * kind calls r5.d with an r5 and two strings.
 */
package app.tasks5;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.inmobi.media.r5;

public final class UpdateTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public UpdateTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Because casts happen here, arguments that do not match the kind throw ClassCastException
        // when run, not when the task is built.
        switch (kind) {
            case 0:
                WorkerUpdater.OooO0OO((SettableFuture) first, (WorkManagerImpl) second, (WorkRequest) third);
                return;
            default:
                r5.d((r5) first, (String) second, (String) third);
                return;
        }
    }
}
