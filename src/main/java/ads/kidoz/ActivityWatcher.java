/*
 * Ties an ad agent to the activity it was loaded with, and tells the agent through error 1001 with
 * "Context is Expired" when that activity is destroyed. The adapters create a watcher before
 * loading, call register once a load succeeds and call unregister from clearState. register either
 * subscribes to the application's lifecycle callbacks or, if the activity is already destroyed,
 * reports at once. The agent is held only weakly, so a collected agent gets no report, while the
 * activity is held strongly until unregister clears it.
 */
package ads.kidoz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.ads.core.AdAgent;
import util.ArgChecks;

/**
 * Watches the lifecycle of the activity an ad was loaded with and notifies
 * the weakly held [AdAgent] when that activity is destroyed.
 */
public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Strong reference to the watched activity. It is null once unregister has run, which makes
     * later register and unregister calls do nothing.
     */
    public Activity activity;
    /**
     * Weak so that the watcher, which the application keeps while it is registered, does not keep
     * the agent alive.
     */
    public final WeakReference agentRef;

    public ActivityWatcher(AdAgent agent, Activity activity) {
        ArgChecks.checkNotNullParameter(agent, "agent");
        this.activity = activity;
        this.agentRef = new WeakReference(agent);
    }

    public final void register() {
        Activity current = this.activity;
        if (current != null) {
            // A destroyed activity sends no more lifecycle callbacks, so it is handled here
            // directly instead of waiting for one.
            if (current.isDestroyed()) {
                onActivityDestroyed(current);
            } else {
                current.getApplication().registerActivityLifecycleCallbacks(this);
            }
        }
    }

    public final void unregister() {
        Activity current = this.activity;
        if (current != null) {
            Application app = current.getApplication();
            if (app != null) {
                app.unregisterActivityLifecycleCallbacks(this);
            }
        }
        this.activity = null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ArgChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity destroyed) {
        ArgChecks.checkNotNullParameter(destroyed, "activity");
        // This callback fires for every activity in the application, and only the watched one
        // counts. After unregister the null field matches nothing, so the report is made at most
        // once.
        if (ArgChecks.areEqual(this.activity, destroyed)) {
            // Unregisters before notifying, so the activity reference is dropped even when the
            // agent has been collected.
            unregister();
            AdAgent agent = (AdAgent) this.agentRef.get();
            if (agent != null) {
                agent.notifyError(1001, 0, "Context is Expired");
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ArgChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ArgChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ArgChecks.checkNotNullParameter(activity, "activity");
        ArgChecks.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ArgChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ArgChecks.checkNotNullParameter(activity, "activity");
    }
}
