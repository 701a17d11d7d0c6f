/*
 * Skips playback ahead by 10 seconds from the current position. A null player makes the click a
 * no-op.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity1;

import app.billing.Player;

public final class PlayerSeekForwardClickListener implements View.OnClickListener {

    public final PlayerActivity1 activity;

    public PlayerSeekForwardClickListener(PlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Player player = activity.player;
        if (player == null) {
            return;
        }
        long currentPosition = player.getCurrentPosition();
        // For example, at 95000 ms the seek goes to 105000 ms. No upper bound is applied here, so
        // a target past the end is handed straight to the player.
        long newPosition = currentPosition + 10000L;
        player.seekTo(newPosition);
    }
}
