/*
 * Click handler that moves PlayerActivity's player 10000 ms ahead of its current position, reading
 * the player at tap time.
 */
package controls;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

import app.billing.Player;

/**
 * Jumps PlayerActivity's playback ahead by 10 seconds from the current position.
 */
public final class FastForwardClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    /** The caller's selector (PlayerActivity passes 1); this listener has a single action. */
    public final int which;

    public FastForwardClickListener(PlayerActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        Player player = activity.player;
        // Without a player the tap is ignored.
        if (player == null) {
            return;
        }
        // At 25000 ms the player is asked to seek to 35000 ms.
        player.seekTo(player.getCurrentPosition() + 10000L);
    }
}
