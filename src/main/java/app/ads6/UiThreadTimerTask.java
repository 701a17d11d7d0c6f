/*
 * Timer task that posts AdController.hideProgress for its activity to the UI thread, because
 * TimerTask.run executes on the Timer's own thread.
 */
package app.ads6;

import android.app.Activity;

import java.util.TimerTask;

public final class UiThreadTimerTask extends TimerTask {
    public final Activity activity;

    public UiThreadTimerTask(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void run() {
        Runnable hideRunnable = new Runnable() {
            @Override
            public final void run() {
                AdController.hideProgress(activity);
            }
        };
        activity.runOnUiThread(hideRunnable);
    }
}
