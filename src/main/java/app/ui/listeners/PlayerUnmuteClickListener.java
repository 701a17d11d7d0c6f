package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

import app.billing.Player;

/**
 * Restores full volume in PlayerActivity and swaps the unmute button for the mute button.
 */
public final class PlayerUnmuteClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public PlayerUnmuteClickListener(PlayerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        PlayerActivity a = activity;
        Player p = a.player;
        // Without a player, the click is ignored.
        if (p != null) {
            p.setVolume(1.0F);
            a.unmuteButton.setVisibility(8);
            a.muteButton.setVisibility(0);
        }
    }
}
