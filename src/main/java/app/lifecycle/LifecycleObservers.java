/*
 * Provides six static hooks, one per lifecycle event, that differ only in name: each passes the
 * owner and the label "owner" to ArgChecks.checkNotNull and does nothing else.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import util.ArgChecks;

public final class LifecycleObservers {
    /**
     * Only owner goes to the check; the observer value has no effect on what any of the six
     * methods does.
     */
    public static void checkOnCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        ArgChecks.checkNotNull(owner, "owner");
    }

    public static void checkOnStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        ArgChecks.checkNotNull(owner, "owner");
    }

    public static void checkOnResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        ArgChecks.checkNotNull(owner, "owner");
    }

    public static void checkOnPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        ArgChecks.checkNotNull(owner, "owner");
    }

    public static void checkOnStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        ArgChecks.checkNotNull(owner, "owner");
    }

    public static void checkOnDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {
        ArgChecks.checkNotNull(owner, "owner");
    }
}
