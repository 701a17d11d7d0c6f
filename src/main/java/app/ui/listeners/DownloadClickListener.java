/*
 * Handles the player dialog's download button. It logs the tap once and, when the external player
 * is not installed, opens the player's store page with a referrer. The dialog is dismissed in both
 * cases.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.AnalyticsUtils;
import app.core.StoreNavigator;

public final class DownloadClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public DownloadClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsUtils.logEventOnce(activity, "player_download_button");
        String playerPackage = ChannelLauncher.playerPackage;
        boolean isInstalled;
        try {
            PackageManager packageManager = activity.getPackageManager();
            // The flag is set before the lookup. A NameNotFoundException resets it, so it stays
            // true only when the package exists.
            isInstalled = true;
            packageManager.getPackageInfo(playerPackage, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        if (isInstalled) {
            dialog.dismiss();
        } else {
            // The referrer carries this app's package and the "player_download_button" source
            // label, the same label as the analytics event.
            StoreNavigator.openStoreWithReferrer(activity, playerPackage, activity.getPackageName(), "player_download_button");
            dialog.dismiss();
        }
    }
}
