/*
 * Completion listener that removes one completion source from the manager's attachedRemoteTasks
 * set when its Task finishes. It holds attachedRemoteTasksLock so the removal cannot interleave
 * with failAllPendingTasks iterating and clearing the same set.
 */
package review.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DetachTaskListener implements OnCompleteListener {

    public final ServiceConnectionManager manager;

    public final TaskCompletionSource completionSource;

    @Override
    public final void onComplete(Task task) {
        final ServiceConnectionManager manager = DetachTaskListener.this.manager;
        TaskCompletionSource taskCompletionSource = DetachTaskListener.this.completionSource;

        Object obj = manager.attachedRemoteTasksLock;
        synchronized (obj) {
            // Removing an absent entry does nothing, so it is harmless if the set was already
            // cleared.
            manager.attachedRemoteTasks.remove(taskCompletionSource);
        }
    }

    public DetachTaskListener(
            ServiceConnectionManager manager, TaskCompletionSource taskCompletionSource) {
        this.manager = manager;
        this.completionSource = taskCompletionSource;
    }
}
