/*
 * Static wrapper that adds a content URI trigger to a JobInfo.Builder, so the scheduled job runs
 * when content at that URI changes.
 */
package app.job.helpers;

import android.app.job.JobInfo;

public final class JobTriggerHelper {

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }
}
