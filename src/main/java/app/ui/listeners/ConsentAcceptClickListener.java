/*
 * Handles the consent dialog's accept button. It stores the consent flag in the "prefs"
 * preferences, then starts the app loader if the network is available or shows the no-connection
 * state if not, and finally dismisses the dialog.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.peltano.xxxapp.Activity.SplashActivity;

import app.core.NetworkChecker;

public final class ConsentAcceptClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final AlertDialog dialog;

    public ConsentAcceptClickListener(SplashActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The flag is saved before the network check, so consent stays recorded even when the user
        // ends up on the no-connection screen.
        activity.getSharedPreferences("prefs", 0).edit().putBoolean("isConsentGiven", true).apply();
        if (NetworkChecker.isNetworkAvailable(activity)) {
            activity.appLoader.load(activity);
        } else {
            activity.showNoConnection();
        }
        dialog.dismiss();
    }
}
