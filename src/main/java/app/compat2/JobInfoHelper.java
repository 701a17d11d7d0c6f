/*
 * Sets the maximum delay, in milliseconds, for content-change triggers on the job builder.
 */
package app.compat2;

public final class JobInfoHelper {
    public static void setTriggerContentMaxDelay(android.app.job.JobInfo.Builder builder, long j) {
        builder.setTriggerContentMaxDelay(j);
    }
}
