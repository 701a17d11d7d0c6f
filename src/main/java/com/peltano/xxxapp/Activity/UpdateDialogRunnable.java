/*
 * Shows a mandatory update prompt over the splash screen. The shared splash animation switches to
 * the update animation looping forever. A non-cancelable dialog offers one button, which opens the
 * store for updateUrl with the package name and "update" as referrer.
 */
package com.peltano.xxxapp.Activity;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.smithtommy.tvdemocode.R;

import app.core.StoreNavigator;

public final class UpdateDialogRunnable implements Runnable {

    public final SplashActivity activity;
    public final String updateUrl;

    public UpdateDialogRunnable(SplashActivity activity, String updateUrl)
    {
        this.activity = activity;
        this.updateUrl = updateUrl;
    }

    @Override
    public final void run()
    {
        SplashActivity.animationView.setAnimation(R.raw.update);
        // A repeat count of -1 loops the animation indefinitely.
        SplashActivity.animationView.setRepeatCount(-1);
        SplashActivity.animationView.playAnimation();
        new AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(activity.getResources().getString(R.string.update_dialog_title))
            .setMessage(activity.getResources().getString(R.string.update_dialog_message))
            .setPositiveButton(activity.getResources().getString(R.string.update_dialog_btn), new DialogInterface.OnClickListener()
            {
                @Override
                public final void onClick(DialogInterface dialog, int which)
                {
                    // After opening the store it queues a new UpdateDialogRunnable, so the dialog
                    // reappears when the user returns and can never be dismissed.
                    Context context = activity;
                    StoreNavigator.openStoreWithReferrer(context, updateUrl, context.getPackageName(), "update");

                    boolean isFeatureTesting = SplashActivity.isFeatureTesting;

                    // Show the dialog again so the update stays mandatory
                    activity.runOnUiThread(new UpdateDialogRunnable(activity, updateUrl));
                }
            })
            .create()
            .show();
    }

}
