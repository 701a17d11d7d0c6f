/*
 * Sets on a JobInfo builder whether the job may run only when the battery is not low.
 */
package app.media2;

import android.app.job.JobInfo;

/** Small isolated helper (Java). */
public final class JobBatteryHelper {
    public static void setBatteryNotLow(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }
}
