// Stand-in for the Crashlytics task helper: completes a task source with the outcome of a finished task.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Utils {
    private Utils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object OooO0O0(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
