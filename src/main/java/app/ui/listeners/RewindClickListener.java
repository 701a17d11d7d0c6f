/*
 * Each tap moves PlayerActivity's player back ten seconds; taps are ignored while the player is
 * null.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

import app.billing.Player;

public final class RewindClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public RewindClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Player player = activity.player;
        if (player == null) {
            return;
        }
        // At 4000 ms the target is -6000 ms. No lower bound is applied here, so Player decides how
        // a negative seek is handled.
        player.seekTo(player.getCurrentPosition() - 10000L); // Rewind 10 seconds
    }
}
