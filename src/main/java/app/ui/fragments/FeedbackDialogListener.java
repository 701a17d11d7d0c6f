/*
 * Sends the text typed in SettingsFragment's feedback field by email, then closes the dialog that
 * hosts it. It fills a SENDTO intent with a mailto: URI, the support address from AppConfig, a
 * subject of "App Feedback: " followed by the app's package name, and the typed text as the body.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.config.AppConfig;

public final  class FeedbackDialogListener implements View.OnClickListener {
   public final AlertDialog feedbackDialog;
   public final app.ui.fragments.SettingsFragment settingsFragment;
   @Override
   public final void onClick(View view) {
      int i = app.ui.fragments.SettingsFragment.DEFAULT_VALUE;
      app.ui.fragments.SettingsFragment settingsFragment = this.settingsFragment;
      // EXTRA_EMAIL takes an array of addresses; here it holds a single one.
      String[] strArr = {AppConfig.supportEmail};
      StringBuilder m = new StringBuilder();
      m.append("App Feedback: ");
      m.append(settingsFragment.context.getPackageName());
      String string = m.toString();
      String obj = settingsFragment.feedbackInput.getText().toString();
      Context context = settingsFragment.activity;
      Intent intent = new Intent("android.intent.action.SENDTO");
      // The bare mailto: data limits matching apps to mail handlers, while the recipient comes
      // from the EMAIL extra.
      intent.setData(Uri.parse("mailto:"));
      intent.putExtra("android.intent.extra.EMAIL", strArr);
      intent.putExtra("android.intent.extra.SUBJECT", string);
      intent.putExtra("android.intent.extra.TEXT", obj);
      // When no app can handle the intent, a toast is shown instead; starting an unresolvable
      // intent would throw ActivityNotFoundException.
      if (intent.resolveActivity(context.getPackageManager()) != null) {
         settingsFragment.startActivity(intent);
      } else {
         Toast.makeText(context, "No mail app found!", Toast.LENGTH_LONG).show();
      }
      // The dialog is dismissed in both outcomes, whether or not a mail app was found.
      feedbackDialog.dismiss();
   }
   public FeedbackDialogListener(app.ui.fragments.SettingsFragment settingsFragment,
           AlertDialog alertDialog) {
      this.settingsFragment = settingsFragment;
      this.feedbackDialog = alertDialog;
   }
}
