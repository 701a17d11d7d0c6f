/*
 * Makes sure the review service is bound before a task runs. An already connected service runs the
 * task at once, a bind in progress queues it, and otherwise the task is queued, a
 * ServiceConnectionImpl is installed and bindService starts with BIND_AUTO_CREATE. If bindService
 * returns false, isBound is reset and every queued task, this one included, fails with
 * BindFailedException before the queue is cleared. All state is shared through the
 * ServiceConnectionManager fields.
 */
package review.service;

import android.content.Context;
import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;

import review.internal.RequestReviewTask;

public final class BindServiceTask extends TaskRunnable {

    public final ServiceConnectionManager manager;

    public final TaskRunnable onBoundTask;

    @Override
    public final void execute() {
        final ServiceConnectionManager manager = BindServiceTask.this.manager;

        IInterface remoteService = manager.service;
        final ArrayList pendingTasks = manager.pendingTasks;
        TaskRunnable onBoundTask = BindServiceTask.this.onBoundTask;
        final ReviewLogger logger = manager.logger;

        // isBound is checked first, so while a bind is pending the task waits in the queue even if
        // service is already set.
        if (remoteService != null || manager.isBound) {
            if (manager.isBound) {
                logger.log("Waiting to bind to the service.");
                pendingTasks.add(onBoundTask);
            }else {
                onBoundTask.run();
            }
            return;
        }

        logger.log("Initiate binding to the service.");
        // Queued before bindService, so a bind failure below fails it together with any earlier
        // queued tasks.
        pendingTasks.add(onBoundTask);
        ServiceConnectionImpl bindConn =
                new ServiceConnectionImpl(manager);

        manager.serviceConnection = bindConn;
        // Set before the bind so later BindServiceTask runs queue their tasks instead of starting
        // a second bind.
        manager.isBound = true;
        if (!manager.context.bindService(manager.serviceIntent, bindConn, Context.BIND_AUTO_CREATE)) {
            logger.log("Failed to bind to the service.");
            manager.isBound = false;
            Iterator iterator = pendingTasks.iterator();
            while (iterator.hasNext()) {
                TaskRunnable bindFailed = (TaskRunnable) iterator.next();

                BindFailedException bindFailedException = new BindFailedException();

                TaskCompletionSource completionSource = bindFailed.completionSource;

                // Tasks made with the no-argument TaskRunnable constructor have no source and are
                // dropped without notice.
                if (completionSource != null) {
                    completionSource.trySetException(bindFailedException);
                }
            }
            pendingTasks.clear();
        }
    }

    public BindServiceTask(
            ServiceConnectionManager manager, TaskCompletionSource taskCompletionSource, final RequestReviewTask onBoundTask) {
        super(taskCompletionSource);
        this.manager = manager;
        this.onBoundTask = onBoundTask;
    }
}
