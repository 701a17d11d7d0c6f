/*
 * Restores full volume (1.0) on the player and swaps the unmute button back to the mute button. If
 * the activity has no player, nothing changes, including button visibility.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

import app.billing.Player;

public final class PlayerUnmuteClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public PlayerUnmuteClickListener(PlayerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        Player p = activity.player;
        if (p != null) {
            p.setVolume(1.0F);
            activity.unmuteButton.setVisibility(View.GONE);
            activity.muteButton.setVisibility(View.VISIBLE);
        }
    }
}
