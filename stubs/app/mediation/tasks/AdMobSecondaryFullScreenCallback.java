// Stand-in for the IronSource interstitial manager's auction task (package app.mediation.tasks): counts one auction on the manager.
package app.mediation.tasks;

import com.ironsource.mediationsdk.OooO0o_2;

public final class AdMobSecondaryFullScreenCallback implements Runnable {
    private final OooO0o_2 manager;

    public AdMobSecondaryFullScreenCallback(OooO0o_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager) {
            manager.auctions++;
        }
    }
}
