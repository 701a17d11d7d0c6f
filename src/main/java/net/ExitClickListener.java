/*
 * Dialog click handler that finishes the task's activities through AuthUtil's shared context, then
 * ends the process.
 */
package net;

import android.app.Activity;
import android.content.DialogInterface;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((Activity) AuthUtil.getContext()).finishAffinity();
        System.exit(0);
    }
}
