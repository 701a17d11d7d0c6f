/*
 * Timer task that logs the "firstDuration30s" event through AnalyticsUtils.logEvent2 each time its
 * timer runs it.
 */
package app.core;

import android.content.Context;

import java.util.TimerTask;

public final class Timer30sTask extends TimerTask {
    public final Context context;

    @Override
    public final void run() {
        AnalyticsUtils.logEvent2(this.context, "firstDuration30s");
    }

    public Timer30sTask(Context context) {
        super();
        this.context = context;
    }

}
