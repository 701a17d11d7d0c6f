/*
 * On each timer firing, logs and hands an AdMobFullScreenCallback for the manager to AsyncTask's
 * default executor, so the Timer thread is released at once.
 */
package app.mediation.tasks;

import android.os.AsyncTask;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.w;

import java.util.TimerTask;

public final class AuctionTimerTask extends TimerTask {

    public final w manager;

    public AuctionTimerTask(w manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        IronLog.INTERNAL.verbose();
        AsyncTask.execute(new AdMobFullScreenCallback(manager));
    }
}
