// Stand-in for WorkManager's worker updater: hands an updated request to the work manager and completes the caller's future.
package androidx.work.impl;

import androidx.work.WorkRequest;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkerUpdater {
    private WorkerUpdater() {}

    public static void OooO0OO(SettableFuture future, WorkManagerImpl workManager, WorkRequest request) {
        workManager.updatedRequests.add(request);
        future.complete(null);
    }
}
