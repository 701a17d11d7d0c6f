/*
 * Runnable whose run reads a static int from AlarmManagerSchedulerBroadcastReceiver.
 */
package tasks.scheduler;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

// Runnable, который лишь читает статическое поле AlarmManagerSchedulerBroadcastReceiver
public final class AlarmRunnable implements Runnable {
    @Override
    public final void run() {
        // The value is discarded; the read initializes that class if still uninitialized.
        int i = AlarmManagerSchedulerBroadcastReceiver.OooO00o;
    }
}
