/*
 * Sends one in-app review request over the connected review service binder. execute takes the
 * service proxy from the manager's connectionManager, builds the request Bundle with
 * RequestBundleFactory and passes an OooO0OO_2 callback bound to completionSource2, which later
 * receives the outcome. A RemoteException is logged under the PlayCore tag when ERROR logging is
 * enabled and fails completionSource2. Any other exception escapes to TaskRunnable.run and fails
 * the inherited completionSource instead.
 */
package review.internal;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.OooO0OO_2;

import review.service.ReviewLogger;
import review.service.ReviewService;
import review.service.TaskRunnable;

public final class RequestReviewTask extends TaskRunnable {

    /**
     * Completes with the review result; kept apart from the inherited completionSource passed to
     * super.
     */
    public final TaskCompletionSource completionSource2;

    public final ReviewManager reviewManager;

    @Override
    public final void execute() {
        final TaskCompletionSource taskCompletionSource = this.completionSource2;
        final ReviewManager reviewManager = this.reviewManager;
        try {
            // If no service is connected this is null, and requestReview throws
            // NullPointerException, which reaches TaskRunnable.run rather than the catch below.
            ReviewService reviewService = (ReviewService) reviewManager.connectionManager.service;
            String str = reviewManager.packageName;
            Bundle runRequestReviewParams = RequestBundleFactory.create();

            OooO0OO_2 cb =
                    new OooO0OO_2(
                            reviewManager,
                            taskCompletionSource);

            reviewService.requestReview(str, runRequestReviewParams, cb);
        } catch (RemoteException e) {
            ReviewLogger reviewLogger = ReviewManager.logger;
            String str2 = reviewManager.packageName;
            Object[] objArr = {str2};

            // Level 6 is Log.ERROR, so the message is built only when that level is enabled for
            // the PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                ReviewLogger.formatMessage(
                        reviewLogger.tag,
                        "error requesting in-app review for %s",
                        objArr);
            }
            taskCompletionSource.trySetException(new RuntimeException(e));
        }
    }

    public RequestReviewTask(
            ReviewManager reviewManager,
            TaskCompletionSource taskCompletionSource,
            TaskCompletionSource taskCompletionSource2) {
        super(taskCompletionSource);
        this.reviewManager = reviewManager;
        this.completionSource2 = taskCompletionSource2;
    }
}
