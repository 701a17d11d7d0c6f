/*
 * Pauses PlayerActivity1's player and swaps the pause button for the play button. While the player
 * is null the tap does nothing, so both buttons stay as they are.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity1;

public final class PauseClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;

    public PauseClickListener(PlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.player != null) {
            activity.player.setPlayWhenReady(false);  // Pause playback
            activity.playButton.setVisibility(View.VISIBLE);
            activity.pauseButton.setVisibility(View.GONE);
        }
    }
}
