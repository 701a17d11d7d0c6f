/*
 * Timer task that logs "firstDuration2min" and then cancels the Timer it was given. That cancel
 * also drops every other task still scheduled on that Timer.
 */
package app.core;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

public final class Timer2minTask extends TimerTask {
    public final Context context;
    public final Timer timer;

    @Override
    public final void run() {
        AnalyticsUtils.logEvent2(this.context, "firstDuration2min");
        this.timer.cancel();
    }

    public Timer2minTask(Context context, Timer timer) {
        super();
        this.context = context;
        this.timer = timer;
    }

}
