/*
 * Restores full volume (1.0) on the player and swaps the unmute button back to the mute button. If
 * the activity's player is null, the click does nothing and the buttons stay as they are.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity1;

import app.billing.Player;

public final class PlayerActivity1UnmuteClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;
    public PlayerActivity1UnmuteClickListener(PlayerActivity1 activity) { this.activity = activity; }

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
