/*
 * Mutes playback by setting the player volume to 0 and swaps the mute button for the unmute
 * button.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity1;

import app.billing.Player;

public final class PlayerActivity1MuteClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;
    public PlayerActivity1MuteClickListener(PlayerActivity1 activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        Player p = activity.player;
        // With no player, the click is ignored and both buttons keep their current visibility.
        if (p != null) {
            p.setVolume(0.0F);
            activity.muteButton.setVisibility(View.GONE);
            activity.unmuteButton.setVisibility(View.VISIBLE);
        }
    }
}
