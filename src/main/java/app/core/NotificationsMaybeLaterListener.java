/*
 * Same "maybe later" handling as for the general dialog, but the time is kept under its own key,
 * "maybeLaterClickedTimeNotifications", in "MyPrefsFile". Because the keys differ, the two choices
 * are recorded separately. The click then finishes the activity and dismisses the dialog.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.Date;

public final class NotificationsMaybeLaterListener implements View.OnClickListener {
        public final Activity activity;
        public final AlertDialog dialog;
        public NotificationsMaybeLaterListener(Activity activity, AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }
        @Override
        public void onClick(View view) {
            SharedPreferences prefs = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // The value is milliseconds since the epoch from new Date().getTime(), for example
            // 1000 for one second after the epoch.
            editor.putLong("maybeLaterClickedTimeNotifications", new Date().getTime());
            editor.apply();
            activity.finish();
            dialog.dismiss();
        }
    }
