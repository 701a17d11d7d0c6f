// Stand-in for the event-transport library's alarm receiver: only its static field is read.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Not a BroadcastReceiver here, unlike the transport runtime's own class.
 */
public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int OooO00o;

    private AlarmManagerSchedulerBroadcastReceiver() {}
}
