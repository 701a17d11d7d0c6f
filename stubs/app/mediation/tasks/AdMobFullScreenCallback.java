// Stand-in for the IronSource banner manager's auction task (package app.mediation.tasks): counts one auction on the manager.
package app.mediation.tasks;

import com.ironsource.mediationsdk.w;

public final class AdMobFullScreenCallback implements Runnable {
    private final w manager;

    public AdMobFullScreenCallback(w manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager) {
            manager.auctions++;
        }
    }
}
