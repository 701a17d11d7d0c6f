package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

import app.billing.Player;

/**
 * Resumes playback and swaps the play button for the pause button.
 */
public final class PlayerPlayClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public PlayerPlayClickListener(PlayerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        PlayerActivity a = activity;
        Player p = a.player;
        // Without a player, the click is ignored and the buttons stay unchanged.
        if (p != null) {
            p.setPlayWhenReady(true);
            a.playButton.setVisibility(8);
            a.pauseButton.setVisibility(0);
        }
    }
}
