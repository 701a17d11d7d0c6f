package app.ui.fragments;

import android.widget.CompoundButton;

import com.onesignal.OneSignal;

import app.core.AnalyticsUtils;

/**
 * Mirrors the notification switch. It passes "yes" or "no" under "OnesignalConsent" to
 * OneSignal.sendTag and stores the same choice under "consent_notifications", which
 * SettingsFragment reads back to set the switch.
 */
public final  class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final app.ui.fragments.SettingsFragment settingsFragment;
   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
      int i = app.ui.fragments.SettingsFragment.DEFAULT_VALUE;
      app.ui.fragments.SettingsFragment settingsFragment = this.settingsFragment;
      if (z) {
         OneSignal.sendTag("OnesignalConsent", "yes");
         AnalyticsUtils.saveBoolean(settingsFragment.context, "consent_notifications", true);
      } else {
         OneSignal.sendTag("OnesignalConsent", "no");
         AnalyticsUtils.saveBoolean(settingsFragment.context, "consent_notifications", false);
      }
   }
   public ConsentCheckListener(app.ui.fragments.SettingsFragment settingsFragment) {
         this.settingsFragment = settingsFragment;
   }
}
