// Stand-in for a renamed task library's bridge (package tasks): a callback completes its task source.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskBridge {
    /** Completes the task source it holds. */
    public static final class Callback {
        public final TaskCompletionSource completion;

        public Callback(TaskCompletionSource completion) {
            this.completion = completion;
        }
    }
}
