/*
 * Timer task that moves from the timer thread to the activity's UI thread to hide the progress
 * overlay through AdManager.hideProgress.
 */
package app.ads6;

import android.app.Activity;

import java.util.TimerTask;

public final class HideProgressTask extends TimerTask {
    public final Activity activity;

    public HideProgressTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Runnable hideRunnable = new Runnable() {
            @Override
            public final void run() {
                AdManager.hideProgress(activity);
            }
        };
        activity.runOnUiThread(hideRunnable);
    }
}
