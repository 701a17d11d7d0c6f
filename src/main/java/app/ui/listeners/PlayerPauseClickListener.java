/*
 * Pauses playback by clearing play-when-ready, then shows the play button and hides the pause
 * button. When the activity has no player, the click is ignored and both buttons keep their state.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

import app.billing.Player;

public final class PlayerPauseClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public PlayerPauseClickListener(PlayerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        Player p = activity.player;
        if (p != null) {
            p.setPlayWhenReady(false);
            activity.playButton.setVisibility(View.VISIBLE);
            activity.pauseButton.setVisibility(View.GONE);
        }
    }
}
