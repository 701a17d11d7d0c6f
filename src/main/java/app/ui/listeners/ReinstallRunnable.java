/*
 * Runnable that ChannelLauncher posts after a signature mismatch. When run, it opens the external
 * player's store page with "re_install" as the referrer source.
 */
package app.ui.listeners;

import android.content.Context;

import app.core.StoreNavigator;

// Reinstall Delay Runnable
public final class ReinstallRunnable implements Runnable {
    public final Context context;
    /**
     * Read from ChannelLauncher.playerPackage when each runnable is created.
     */
    public final String playerPackage = ChannelLauncher.playerPackage;

    public ReinstallRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        StoreNavigator.openStoreWithReferrer(context, playerPackage, context.getPackageName(), "re_install");
    }
}
