/*
 * Timer task that, running on the timer's own thread, posts AdHelper.hideProgressBar to the
 * activity's UI thread, where views must be changed.
 */
package app.ads6;

import android.app.Activity;

import java.util.TimerTask;

public final class DelayedHideProgressTask extends TimerTask {
    public final Activity activity;

    public DelayedHideProgressTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Runnable hideRunnable = new Runnable() {
            @Override
            public final void run() {
                AdHelper.hideProgressBar(activity);
            }
        };
        activity.runOnUiThread(hideRunnable);
    }
}
