/*
 * Runs when Android creates the provider as the app process starts, ahead of Application.onCreate:
 * it installs an ActivityTracker over the Application as the core's context service and registers
 * a LifecycleTracker for activity callbacks. Every data method is a stub that returns null or 0.
 */
package ad.request;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Gives the mediation core the application context when the app process starts, before any ad
 * code runs, and starts tracking its activities; it serves no data.
 */
public final class AdsContextProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        // Only the first setup takes effect: a context service set earlier is kept, and a null
        // context skips the setup.
        if (AdsManager.contextService == null && context != null) {
            Application application = (Application) context.getApplicationContext();
            AdsManager.setAppContext(new ActivityTracker(application, null));
            // The tracker keeps the current activity that agents show on.
            application.registerActivityLifecycleCallbacks(new LifecycleTracker());
        }
        // True reports the provider as loaded even when nothing was set up.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
