/*
 * A TimerTask that keeps an activity reference and does nothing when it runs.
 */
package app.ads6;

import android.app.Activity;

import java.util.TimerTask;

public final class EmptyTimerTask extends TimerTask
{
    public final Activity activity;

    public EmptyTimerTask(final Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
    }
}
