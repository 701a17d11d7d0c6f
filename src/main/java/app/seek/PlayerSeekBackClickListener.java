/*
 * Click handler that rewinds the player held by PlayerActivity1 by a fixed 10000 ms, reading the
 * player at tap time.
 */
package app.seek;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity1;

import app.billing.Player;

/**
 * Moves PlayerActivity1's playback back by 10 seconds from the current position.
 */
public final class PlayerSeekBackClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;
    /** The caller's selector (PlayerActivity1 passes 1); this listener has a single action. */
    public final int which;

    public PlayerSeekBackClickListener(PlayerActivity1 activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        // The player is read on every click, so a player created or replaced after the listener
        // was attached is the one used.
        Player player = activity.player;
        // Without a player the tap does nothing.
        if (player == null) {
            return;
        }
        // Positions are in milliseconds, so at 25000 ms the player is asked to seek to 15000 ms.
        player.seekTo(player.getCurrentPosition() - 10000L);
    }
}
