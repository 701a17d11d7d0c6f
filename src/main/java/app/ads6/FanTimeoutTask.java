/*
 * A TimerTask runs on the Timer's own thread, so the hide is posted to the activity's UI thread,
 * where views may be touched.
 */
package app.ads6;

import android.app.Activity;

import java.util.TimerTask;

/**
 * Hides the Audience Network progress layout on the UI thread once the timer fires.
 */
public final class FanTimeoutTask extends TimerTask {
    public final Activity activity;

    public FanTimeoutTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(() -> FanAdManager.hideProgressBar(activity));
    }
}
