/*
 * Click handler that calls PlayerActivity's static enterPipMode with the bound activity.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

public final class PlayerCloseListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerCloseListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayerActivity.enterPipMode(activity);
    }
}
