/*
 * Holds the Application and a weak reference to one Activity, and serves them through InitConfig
 * so the core can reach a context without keeping an activity alive.
 */
package ad.request;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.ads.core.InitConfig;

/**
 * The application the SDK was started with and a weak link to the current activity.
 */
public final class ActivityTracker implements InitConfig {
    public final Application application;
    public WeakReference<Activity> activityRef;
    /** The activities seen while ads were shown, as weak references, the latest one last. */
    public final ArrayList<WeakReference<Activity>> activityRefs = new ArrayList<>();

    public ActivityTracker(Application application, Activity activity) {
        this.application = application;
        // A null activity leaves the reference null, and getActivity then returns null.
        this.activityRef = activity != null ? new WeakReference<>(activity) : null;
    }

    public Application getApplication() {
        return application;
    }

    @Override
    public Context getContext() {
        return application.getApplicationContext();
    }

    @Override
    public Activity getActivity() {
        // Read once into a local so a concurrent swap of activityRef cannot change it between the
        // null check and get(); get() itself returns null once the activity was collected.
        WeakReference<Activity> ref = activityRef;
        return ref != null ? ref.get() : null;
    }
}
