// Stand-in for the Room runtime's transaction executor: runs each queued task, counting those done.
package androidx.room;

public final class TransactionExecutor {
    public int done;

    /**
     * This stub runs the task at once on the calling thread, while Room's executor queues it.
     */
    public static void OooO00o(Runnable task, TransactionExecutor executor) {
        try {
            task.run();
        } finally {
            executor.done++;
        }
    }
}
