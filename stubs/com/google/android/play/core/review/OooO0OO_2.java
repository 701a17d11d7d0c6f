// Stand-in for Play's review-flow callback (obfuscated name): the store service's answer completes the request's task
// with a ReviewInfo.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import review.internal.ReviewManager;
import review.service.AbstractCallbackStub;
import review.service.UnbindServiceTask;

public final class OooO0OO_2 extends AbstractCallbackStub {
    public final ReviewManager reviewManager;
    public final TaskCompletionSource completionSource;

    public OooO0OO_2(ReviewManager reviewManager, TaskCompletionSource completionSource) {
        this.reviewManager = reviewManager;
        this.completionSource = completionSource;
    }

    /** onGetLaunchReviewFlowInfo */
    public void zzb(Bundle bundle) {
        if (reviewManager.connectionManager != null) {
            reviewManager.connectionManager.getHandler().post(new UnbindServiceTask(reviewManager.connectionManager));
        }
        ReviewManager.logger.log("onGetLaunchReviewFlowInfo", new Object[0]);
        PendingIntent intent = bundle == null ? null : (PendingIntent) bundle.getParcelable("confirmation_intent");
        completionSource.trySetResult(new ReviewInfo(intent));
    }
}
