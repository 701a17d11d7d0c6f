/*
 * Sets the delay, in milliseconds, from a detected content change until the job is scheduled.
 */
package app.media2;

import android.app.job.JobInfo;

/** Small isolated helper (Java). */
public final class JobInfoHelper {
    public static void setContentUpdateDelay(JobInfo.Builder builder, long durationMs) {
        builder.setTriggerContentUpdateDelay(durationMs);
    }
}
