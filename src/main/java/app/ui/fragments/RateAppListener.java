/*
 * When the "rate app" text is tapped, opens the app's own store listing through
 * StoreNavigator.openStore, using the package name of SettingsFragment's context.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;

import app.core.StoreNavigator;

public final  class RateAppListener implements View.OnClickListener {
   public final app.ui.fragments.SettingsFragment settingsFragment;
   @Override
   public final void onClick(View view) {
      Context context = this.settingsFragment.context;
      StoreNavigator.openStore(context, context.getPackageName());
   }
   public RateAppListener(app.ui.fragments.SettingsFragment settingsFragment) {
         this.settingsFragment = settingsFragment;
   }
}
