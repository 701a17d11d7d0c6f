/*
 * Forwards Android activity lifecycle events to the static OooO00o_2 handler, and every callback
 * does nothing while that handler is null. Pause, stop and destroy share one pattern: log, clear
 * the handler's tracked activity OooO00o and call the static OooO0O0 if it is the activity
 * leaving, then call OooO0OO. Resume passes the activity to the handler and then calls OooO0OO and
 * OooO00o in that order. Destroy also clears the static OooO0o0 collection, and stop notifies each
 * entry of the static OooO0OO map.
 */
package onesignal.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

public final class OneSignalLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @SuppressLint("StaticFieldLeak")
    @Nullable
    public static com.onesignal.OooO00o_2 oneSignalHandler;
    @Nullable
    public static OneSignalLifecycleCallbacks INSTANCE;
    @Nullable
    public static LifecycleCondition condition;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each callback reads the static field into a local once, so every step in that callback
        // uses the same handler even if the field is reassigned meanwhile.
        com.onesignal.OooO00o_2 oneSignalHandler = OneSignalLifecycleCallbacks.oneSignalHandler;
        if (oneSignalHandler != null) {
            // The getClass result is discarded, so creation and start events only read the
            // handler.
            oneSignalHandler.getClass();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        com.onesignal.OooO00o_2 oneSignalHandler = OneSignalLifecycleCallbacks.oneSignalHandler;
        if (oneSignalHandler != null) {
            com.onesignal.OneSignal.log(6, "onActivityDestroyed: " + activity, null);
            com.onesignal.OooO00o_2.OooO0o0.clear();
            // Reference comparison: the tracked activity is cleared and OooO0O0 is called only
            // when this exact instance is the tracked one, and other activities leave it
            // untouched.
            if (activity == oneSignalHandler.OooO00o) {
                oneSignalHandler.OooO00o = null;
                com.onesignal.OooO00o_2.OooO0O0();
            }
            oneSignalHandler.OooO0OO();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        com.onesignal.OooO00o_2 oneSignalHandler = OneSignalLifecycleCallbacks.oneSignalHandler;
        if (oneSignalHandler != null) {
            com.onesignal.OneSignal.log(6, "onActivityPaused: " + activity, null);
            if (activity == oneSignalHandler.OooO00o) {
                oneSignalHandler.OooO00o = null;
                com.onesignal.OooO00o_2.OooO0O0();
            }
            oneSignalHandler.OooO0OO();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        com.onesignal.OooO00o_2 oneSignalHandler = OneSignalLifecycleCallbacks.oneSignalHandler;
        if (oneSignalHandler != null) {
            com.onesignal.OneSignal.log(6, "onActivityResumed: " + activity, null);
            oneSignalHandler.OooO0o0(activity);
            oneSignalHandler.OooO0OO();
            oneSignalHandler.OooO00o();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        com.onesignal.OooO00o_2 oneSignalHandler = OneSignalLifecycleCallbacks.oneSignalHandler;
        if (oneSignalHandler != null) {
            oneSignalHandler.getClass();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        com.onesignal.OooO00o_2 oneSignalHandler = OneSignalLifecycleCallbacks.oneSignalHandler;
        if (oneSignalHandler != null) {
            com.onesignal.OneSignal.log(6, "onActivityStopped: " + activity, null);
            if (activity == oneSignalHandler.OooO00o) {
                oneSignalHandler.OooO00o = null;
                com.onesignal.OooO00o_2.OooO0O0();
            }
            // Each value of the static OooO0OO map is cast to OooO00o_3 and given the stopped
            // activity, and a value of any other type throws ClassCastException. This map field is
            // not the instance method OooO0OO called afterwards.
            for (Map.Entry entry : (Set<Map.Entry>) com.onesignal.OooO00o_2.OooO0OO.entrySet()) {
                ((com.onesignal.OooO00o_2.OooO00o_3) entry.getValue()).OooO0O0(activity);
            }
            oneSignalHandler.OooO0OO();
        }
    }

    /**
     * Saved instance state is ignored, and no handler call happens here.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
