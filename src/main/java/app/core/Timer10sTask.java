/*
 * Timer task that logs the "firstDuration10s" event through AnalyticsUtils.logEvent2 each time its
 * timer runs it.
 */
package app.core;

import android.content.Context;

import java.util.TimerTask;

public final class Timer10sTask extends TimerTask {
    public final Context context;

    @Override
    public final void run() {
        AnalyticsUtils.logEvent2(this.context, "firstDuration10s");
    }

    public Timer10sTask(Context context) {
        super();
        this.context = context;
    }

}
