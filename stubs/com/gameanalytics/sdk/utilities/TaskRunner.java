// Stand-in for GameAnalytics' task runner: runs a task and hands its result to the callback on the main thread.
package com.gameanalytics.sdk.utilities;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class TaskRunner {
    public interface Callback<R> {
        void onComplete(R result);
    }

    private TaskRunner() {
    }

    /** Runs the task here, then delivers its result on the main thread. */
    public static void OooO00o(Callable task, Callback callback) {
        Object result;
        try {
            result = task.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> OooO0O0(callback, result));
    }

    public static void OooO0O0(Callback callback, Object result) {
        callback.onComplete(result);
    }
}
