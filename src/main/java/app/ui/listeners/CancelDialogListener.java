/*
 * Dialog button handler that cancels the dialog it belongs to; reading MainActivity.defaultState
 * does not change that.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.peltano.xxxapp.Activity.MainActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int state = MainActivity.defaultState;
        dialog.cancel();
    }
}
