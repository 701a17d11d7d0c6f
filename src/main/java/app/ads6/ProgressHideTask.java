/*
 * Timer task that posts PangleAds.hideProgress to its Activity's UI thread when the timer fires,
 * because views may be changed only from that thread.
 */
package app.ads6;

import android.app.Activity;

import java.util.TimerTask;

public final class ProgressHideTask extends TimerTask {
    public final Activity activity;

    public ProgressHideTask(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Activity activity = this.activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                PangleAds.hideProgress(ProgressHideTask.this.activity);
            }
        });
    }
}
