package app.ui.fragments;

import android.widget.CompoundButton;

import com.onesignal.o000O0O0_2;

import app.core.AnalyticsUtils;

/**
 * Mirrors the notification switch. It passes "yes" or "no" under "OnesignalConsent" to
 * o000O0O0_2.Oooo0oO and stores the same choice under "consent_notifications", which
 * SettingsFragment reads back to set the switch.
 */
public final  class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final app.ui.fragments.SettingsFragment settingsFragment;
   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
      int i = app.ui.fragments.SettingsFragment.DEFAULT_VALUE;
      app.ui.fragments.SettingsFragment settingsFragment = this.settingsFragment;
      if (z) {
         o000O0O0_2.Oooo0oO("OnesignalConsent", "yes");
         AnalyticsUtils.saveBoolean(settingsFragment.context, "consent_notifications", true);
      } else {
         o000O0O0_2.Oooo0oO("OnesignalConsent", "no");
         AnalyticsUtils.saveBoolean(settingsFragment.context, "consent_notifications", false);
      }
   }
   public ConsentCheckListener(app.ui.fragments.SettingsFragment settingsFragment) {
         this.settingsFragment = settingsFragment;
   }
}
