/*
 * Provides shared threading: a handler on the main looper, a handler on a dedicated background
 * looper thread, and a four-thread pool. Callers post or schedule work onto either handler.
 * callOnMainThread runs a Callable on the main thread and blocks the caller until it finishes. The
 * static initializer creates all three once, when the class is first used.
 */
package app.ads.thread;

import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ads3.BaseAdAgent;

import util.ArgChecks;

public final class ThreadHelper {

    public static final ThreadPoolExecutor workerPool;
    public static final BaseAdAgent mainHandler;
    public static final BaseAdAgent workerHandler;

    static {
        HandlerThread handlerThread = new HandlerThread("CASHandler");

        Looper mainLooper = Looper.getMainLooper();
        ArgChecks.checkNotNullExpressionValue(mainLooper, "getMainLooper()");
        mainHandler = new BaseAdAgent(mainLooper);

        // With an unbounded queue, extra tasks wait instead of being rejected, so at most four run
        // at once; allowing core timeout lets even these threads end after 5 idle seconds.
        workerPool = new ThreadPoolExecutor(4, 4,
                5, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new ThreadPoolExecutor.CallerRunsPolicy());
        workerPool.allowCoreThreadTimeOut(true);

        // Must come before getLooper below, which returns null for a thread that was never started
        // and otherwise waits until its looper exists.
        handlerThread.start();

        Looper handlerLooper = handlerThread.getLooper();
        ArgChecks.checkNotNullExpressionValue(handlerLooper, "handlerThread.looper");
        workerHandler = new BaseAdAgent(handlerLooper);
    }

    public static void callOnMainThread(long timeoutSec, @MainThread Callable callable) {
        try {
            // When the caller is already on the main looper, the callable runs directly; posting
            // it and waiting would deadlock on a task queued behind the current one.
            if (ArgChecks.areEqual(mainHandler.getLooper(), Looper.myLooper())) {
                callable.call();
            } else {
                FutureTask task = new FutureTask<>(callable);
                mainHandler.post(task);
                // A timeout of 0 waits without limit. Otherwise get throws TimeoutException after
                // that many seconds, and the posted task is not cancelled and may still run.
                if (timeoutSec == 0L) {
                    task.get();
                } else {
                    task.get(timeoutSec, TimeUnit.SECONDS);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the failure unchanged and unwrapped. On the direct path that is the
            // callable's own exception; on the posted path it is the ExecutionException,
            // InterruptedException or TimeoutException from get.
            throw sneakyThrow(throwable);
        }
    }

    public static void postToMain(@NonNull @MainThread Runnable action) {
        ArgChecks.checkNotNull(action, "action");
        // Uses a zero-delay schedule rather than post, and the returned task is discarded, so the
        // caller cannot cancel it.
        mainHandler.schedule(0, action);
    }

    public static CancellableTask scheduleMain(int seconds, @MainThread Runnable runnable) {
        return mainHandler.schedule(seconds, runnable);
    }

    public static CancellableTask scheduleWorker(int seconds, @NonNull @WorkerThread Runnable action) {
        ArgChecks.checkNotNull(action, "action");
        return workerHandler.schedule(seconds, action);
    }

    public static void postWorker(@NonNull @WorkerThread Runnable action) {
        ArgChecks.checkNotNull(action, "action");
        workerHandler.post(action);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates without being declared;
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
