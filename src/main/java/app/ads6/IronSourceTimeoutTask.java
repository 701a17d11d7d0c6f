/*
 * The Timer fires on its own thread, so hiding the layout is handed to the activity's UI thread,
 * where views may be changed.
 */
package app.ads6;

import android.app.Activity;

import java.util.TimerTask;

/**
 * Hides the IronSource progress layout on the UI thread once the timer fires.
 */
public final class IronSourceTimeoutTask extends TimerTask {
    public final Activity activity;

    public IronSourceTimeoutTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(() -> IronSourceBannerHelper.hideProgressBar(activity));
    }
}
