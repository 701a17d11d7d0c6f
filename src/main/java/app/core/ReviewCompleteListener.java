/*
 * Handles the review-info request. On success it passes the activity and ReviewInfo to
 * reviewManager.OooO00o and attaches a RatingCompleteListener to the returned task. On failure it
 * shows the in-app RatingDialog, whose feedback goes to FeedbackSender.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {

        public final Activity activity;
        public final com.google.android.play.core.review.OooO0O0_2 reviewManager;


        @Override
        public final void onComplete(Task<ReviewInfo> task) {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                // getResult() is read only after isSuccessful, because it throws on a failed task.
                this.reviewManager.OooO00o(
                        this.activity, reviewInfo)
                        .addOnCompleteListener(
                                new RatingCompleteListener(
                                this.activity));
            } else {
                // Fall back to the in-app rating dialog
                rating.RatingDialog.Builder ratingConfiguration = new rating.RatingDialog.Builder(this.activity);
                ratingConfiguration.minRatingForStore = 1.0F;
                ratingConfiguration.feedbackListener = new FeedbackSender(this.activity);
                new rating.RatingDialog(this.activity, ratingConfiguration)
                        .show();
            }

        }

        public ReviewCompleteListener(Activity activity, com.google.android.play.core.review.OooO0O0_2 reviewManager) {
            super();
            this.activity = activity;
            this.reviewManager = reviewManager;
        }
    }
