// Stand-in for Play's review info: the store's confirmation intent for one review flow.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    public final PendingIntent pendingIntent;

    public ReviewInfo(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
