/*
 * Timer task that hides the progress bar of its Activity on the UI thread when the timer fires.
 */
package app.ads6;

import android.app.Activity;

import java.util.TimerTask;

public final class DelayedAdTask extends TimerTask {
    public final Activity activity;

    public DelayedAdTask(Activity activity2) {
        super();
        this.activity = activity2;
    }

    @Override
    public final void run() {
        final Activity activity2 = this.activity;
        // Timer callbacks run off the UI thread, so the view change is posted through
        // runOnUiThread.
        activity2.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                MaxAdsHelper.hideProgressBar(DelayedAdTask.this.activity);
            }
        });
    }
}
