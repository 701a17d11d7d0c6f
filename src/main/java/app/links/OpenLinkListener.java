/*
 * Click handler that opens a chooser of apps able to send mail to AppConfig.supportEmail, started
 * from the settings fragment.
 */
package app.links;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.config.AppConfig;
import app.ui.fragments.SettingsFragment;

/**
 * The settings screen's "contact" entry: an email to the support address.
 */
public final class OpenLinkListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;
    public final int kind;

    public OpenLinkListener(SettingsFragment settingsFragment, int kind) {
        this.settingsFragment = settingsFragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // ACTION_SENDTO with a mailto URI from fromParts limits the choice to mail apps, and the
        // address is read from AppConfig on each tap.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", AppConfig.supportEmail, null));
        // Started through the fragment, so the fragment must be attached when the tap happens.
        settingsFragment.startActivity(Intent.createChooser(intent, "Send email..."));
    }
}
