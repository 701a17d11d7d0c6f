// Stand-in for the Play Core review library's review manager core (renamed copy, package review.internal): the app's
// package, and a connection to the store's review service when the device has one.
package review.internal;

import android.content.Context;
import android.content.Intent;

import review.service.ReviewLogger;
import review.service.ServiceConnectionManager;

public final class ReviewManager {
    public static final ReviewLogger logger = new ReviewLogger("ReviewService");
    /** Null when no store app offers the review service. */
    public final ServiceConnectionManager connectionManager;
    public final String packageName;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
        Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
        this.connectionManager = context.getPackageManager().resolveService(intent, 0) == null
                ? null : new ServiceConnectionManager(context.getApplicationContext(), logger, intent);
    }
}
