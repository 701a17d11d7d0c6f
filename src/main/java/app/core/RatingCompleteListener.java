/*
 * After the review task completes, saves "user_has_rated" in AppLife and logs the same event. It
 * does not check the task's outcome, so a failed task is recorded too.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RatingCompleteListener implements OnCompleteListener<Void> {

        public final Activity activity;


        @Override
        public final void onComplete(Task<Void> it) {

            AnalyticsUtils.saveBoolean(this.activity, "user_has_rated", true);
            AnalyticsUtils.logEvent2(this.activity, "user_has_rated");
        }

        public RatingCompleteListener(Activity activity) {
            super();
            this.activity = activity;
        }

    }
