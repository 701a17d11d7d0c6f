/*
 * TimerTask that hides the activity's progress bar when the timer fires.
 */
package app.ads6;

import android.app.Activity;

import java.util.TimerTask;

public final class ProgressHideTask2 extends TimerTask
{
    public final Activity activity;

    public ProgressHideTask2(final Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        Runnable hideTask = new Runnable()
        {
            @Override
            public final void run()
            {
                AdManager3.hideProgressBar(activity);
            }
        };

        // Timer tasks run on the timer's background thread, so the view change is posted to the UI
        // thread.
        activity.runOnUiThread(hideTask);
    }
}
