// Stand-in for Play's ReviewManager (obfuscated name): launching a review flow sends the store's confirmation intent
// (none: nothing to show) and completes; the flows launched are kept for a test to read.
package com.google.android.play.core.review;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import review.internal.ReviewManager;

public final class OooO0O0_2 {
    public static final List<ReviewInfo> launched = Collections.synchronizedList(new ArrayList<>());
    public final ReviewManager OooO00o;

    public OooO0O0_2(ReviewManager reviewManager) {
        this.OooO00o = reviewManager;
    }

    /** launchReviewFlow */
    public Task<Void> OooO00o(Activity activity, ReviewInfo reviewInfo) {
        launched.add(reviewInfo);
        if (reviewInfo.pendingIntent != null) {
            try {
                // Sent at once here; Play shows it through an activity and completes the task only
                // when that closes.
                reviewInfo.pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(null);
    }
}
