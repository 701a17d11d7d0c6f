/*
 * Handles the "go pro" entry in SettingsFragment: it logs the IAPS_ACTIVITY_SETTINGS event through
 * AnalyticsUtils and then opens IapsActivity. SettingsFragment attaches it only for non-premium
 * users while ads are enabled.
 */
package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.peltano.xxxapp.Activity.IapsActivity;

import app.core.AnalyticsUtils;

public final class GoProListener implements View.OnClickListener {

    public final app.ui.fragments.SettingsFragment settingsFragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.settingsFragment;
        // The event is logged before the activity starts, so it is recorded even if the launch
        // does not complete.
        AnalyticsUtils.logEvent2(settingsFragment.context, "IAPS_ACTIVITY_SETTINGS");
        settingsFragment.startActivity(new Intent(settingsFragment.context, IapsActivity.class));
    }

    public GoProListener(app.ui.fragments.SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }
}
