/*
 * Dialog button handler that finishes every activity in MainActivity's task with finishAffinity
 * and then ends the process with System.exit(0).
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.peltano.xxxapp.Activity.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int state = MainActivity.defaultState;
        activity.finishAffinity();
        // System.exit ends the whole process at once, including any background work still running
        // in it.
        System.exit(0);
    }
}
