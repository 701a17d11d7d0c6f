// Stand-in for Firebase Crashlytics: keeps the collection switch and every recorded exception.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());
    /**
     * Starts false, though Crashlytics collects by default.
     */
    public boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
    }
}
