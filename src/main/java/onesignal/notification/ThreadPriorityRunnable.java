package onesignal.notification;

import util.ArgChecks;

/**
 * A simple runnable that sets the current thread priority to the maximum.
 */
public class ThreadPriorityRunnable implements Runnable {

    @Override
    public void run() {
        // Affects whichever thread runs this method, not the thread that created the object.
        Thread currentThread = Thread.currentThread();
        ArgChecks.checkExpressionValueIsNotNull(currentThread, "Thread.currentThread()");
        // MAX_PRIORITY is 10. The effective priority is capped at the thread group's maximum.
        currentThread.setPriority(Thread.MAX_PRIORITY);
    }
}
