/*
 * A Runnable that performs one deferred action on a stored target, chosen by an integer kind.
 * Kinds 0 and 1 pass the target to static helpers on the progress bar and Room live-data classes.
 * Any other kind treats the target as a UI lifecycle listener and calls onUIReady after a null
 * check. A target of the wrong type makes run throw ClassCastException.
 */
package app.dispatch;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.RoomTrackingLiveData;

import com.ironsource.x6;

import util.ArgChecks;

public final class LifecycleRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public LifecycleRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ContentLoadingProgressBar.OooO00o((ContentLoadingProgressBar) target);
                break;
            }
            case 1: {
                RoomTrackingLiveData.OooO00o((RoomTrackingLiveData) target);
                break;
            }
            default: {
                x6 listener = (x6) target;

                ArgChecks.checkNotNullParameter(listener, "$uiLifeCycleListener");
                listener.onUIReady();
                break;
            }
        }
    }
}
