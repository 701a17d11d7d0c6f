/*
 * Repeating task for LastPageActivity, held only through a weak reference. Each run calls
 * checkProgress, which invokes the step while the active flag is set and clears the flag once the
 * step returns false. A step decrements OooO0oo and calls OooO0OO. At zero or below, it puts a
 * green check icon on OooOO0. Any exception calls OooO00o and finishes the activity. attachHandler
 * sets the flag again, and cancel removes the pending callback only if the flag was still set.
 */
package ads.lastpage;

import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cleveradssolutions.internal.lastpagead.LastPageActivity;
import com.smithtommy.tvdemocode.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import app.ads.thread.CancellableTask;

public final class ProgressTask implements Function0, CancellableTask {

    public final WeakReference<LastPageActivity> activityRef;
    public final AtomicBoolean active;
    public Handler handler;

    public ProgressTask(WeakReference<LastPageActivity> lastPageActivityWeakReference) {
        activityRef = lastPageActivityWeakReference;
        active = new AtomicBoolean(true);
    }

    public final void checkProgress() {
        // Once invoke returns false the flag stays cleared, so later runs do nothing until
        // attachHandler sets it again.
        if (active.get() && !(Boolean) invoke()) {
            active.set(false);
        }
    }

    @Override
    public final void attachHandler(@NonNull Handler handler) {
        this.handler = handler;
        // Attaching a handler re-arms the task even after a finished countdown.
        active.set(true);
    }

    @Override
    public final void cancel() {
        // getAndSet ensures callbacks are removed once at most, even if cancel is called
        // repeatedly.
        if (active.getAndSet(false)) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this);
            }
        }
    }

    @Override
    public final Object invoke() {
        LastPageActivity activity = activityRef.get();
        // A collected activity ends the task.
        if (activity == null) {
            return false;
        }

        try {
            activity.OooO0oo--;
            LastPageActivity.OooO0OO(activity);
            // Starting from OooO0oo = 3, three steps bring it to 0, and the third step shows the
            // check icon and returns false.
            if (activity.OooO0oo <= 0) {
                TextView textView = activity.OooOO0;
                if (textView != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cas_ip_ic_circle_green_check, 0, 0, 0);
                }
                return false;
            }
            return true;
        } catch (Throwable e) {
            "Last Page Ad Activity main progress loop: ".concat(e.getClass().getName());
            // On any failure the activity is closed instead of leaving the loop half-finished.
            activity.OooO00o();
            activity.finish();
            return false;
        }
    }

    @Override
    public final void run() {
        checkProgress();
    }

    /**
     * Reports the flag that checkProgress clears once the countdown ends.
     */
    @Override
    public final boolean isActive() {
        return active.get();
    }
}
