/*
 * One wrapped object serves two roles. As an activity-result callback it is cast to a
 * ResultConsumer. As a lock-guarded critical section it is cast to a SchedulerTask whose worker
 * gets processed. Only the role matching the wrapped type works, and the other throws
 * ClassCastException.
 */
package app.result;

import androidx.activity.result.ActivityResultCallerKt;

import tasks.scheduler.SchedulerTask;

import guard.LockGuard;

import callback.ResultConsumer;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback, LockGuard.CriticalSection {

    public final Object wrapped;

    public ActivityResultHandler(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResultCallerKt.OooO00o((ResultConsumer) wrapped, result);
    }

    @Override
    public final Object execute() {
        SchedulerTask self = (SchedulerTask) wrapped;
        self.worker.process();
        // The critical section yields no value, so callers always get null.
        return null;
    }
}
