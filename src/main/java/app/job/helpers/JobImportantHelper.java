/*
 * Static wrapper that marks a JobInfo.Builder's job as important while the app is in the
 * foreground.
 */
package app.job.helpers;

import android.app.job.JobInfo;

public final class JobImportantHelper {

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
