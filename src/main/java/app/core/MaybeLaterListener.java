/*
 * Handles the "maybe later" choice by storing the current epoch time in milliseconds under
 * "maybeLaterClickedTime" in the private "MyPrefsFile" preferences. After the write is queued, it
 * finishes the activity and then dismisses the dialog.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.Date;

public final class MaybeLaterListener implements View.OnClickListener {
        public final Activity activity;
        public final AlertDialog dialog;

        public MaybeLaterListener(Activity activity, AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            SharedPreferences prefs = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("maybeLaterClickedTime", new Date().getTime());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the value can already be read before the activity finishes.
            editor.apply();

            activity.finish();
            dialog.dismiss();
        }
    }
