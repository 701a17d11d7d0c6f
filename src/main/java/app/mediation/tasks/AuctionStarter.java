/*
 * Moves the manager into STATE_AUCTION, then runs a callback built on the same manager on
 * AsyncTask's shared background executor.
 */
package app.mediation.tasks;

import android.os.AsyncTask;

public final class AuctionStarter implements Runnable {
    public final com.ironsource.mediationsdk.OooO0o_2 manager;

    public AuctionStarter(com.ironsource.mediationsdk.OooO0o_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.OooO0Oo(com.ironsource.mediationsdk.OooO0o_2.OooO00o_2.STATE_AUCTION);
        AsyncTask.execute(new AdMobSecondaryFullScreenCallback(this.manager));
    }
}
