/*
 * On click, logs "share_button" and sets "shared" in the "MyPrefsFile" preferences, which are
 * separate from AppLife. It then opens a share chooser with a Play Store link for this package and
 * closes the dialog.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.smithtommy.tvdemocode.R;

import text.TextJoiner;

public final class ShareClickListener implements View.OnClickListener {
        public final Activity activity;
        public final AlertDialog dialog;

        @Override
        public final void onClick(View v) {

            AnalyticsUtils.logEvent2(this.activity, "share_button");

            // Mode 0 equals Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefsFile", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("shared", true);
            editor.apply();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String storeURL = TextJoiner.join("https://play.google.com/store/apps/details?id=", activity.getPackageName(), "&utm_source=share-button&utm_medium=organic");
            // The link is appended straight after the share_message string, with no separator
            // added here.
            String shareMessage = activity.getString(R.string.share_message )+ storeURL;
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.share_message_object));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            // The dialog is dismissed only after the chooser has been started.
            this.activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_via)));
            this.dialog.dismiss();
        }


        public ShareClickListener(Activity activity, AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
