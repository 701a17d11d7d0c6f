/*
 * Timer task that logs the "firstDuration60s" event through AnalyticsUtils.logEvent2 each time its
 * timer runs it.
 */
package app.core;

import android.content.Context;

import java.util.TimerTask;

public final class Timer60sTask extends TimerTask {
    public final Context context;

    @Override
    public final void run() {
        AnalyticsUtils.logEvent2(this.context, "firstDuration60s");
    }

    public Timer60sTask(Context context) {
        super();
        this.context = context;
    }

}
