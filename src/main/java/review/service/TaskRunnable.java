/*
 * Base for work run on the service handler. run calls execute and turns any Exception it throws
 * into a failure of the optional completion source, so a throwing task fails its caller's Task
 * instead of the handler thread. Without a source the exception is swallowed, and Errors still
 * propagate.
 */
package review.service;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

    @Nullable
    public final TaskCompletionSource completionSource;

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompletionSource = this.completionSource;

            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(e);
            }
        }
    }

    public abstract void execute();

    public TaskRunnable() {
        this.completionSource = null;
    }

    public TaskRunnable(@Nullable TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}
