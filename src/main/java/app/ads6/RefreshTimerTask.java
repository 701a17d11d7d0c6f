/*
 * A TimerTask holding an activity; its run method contains no statements, so scheduling it does
 * nothing.
 */
package app.ads6;

import android.app.Activity;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final Activity activity;

    public RefreshTimerTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
