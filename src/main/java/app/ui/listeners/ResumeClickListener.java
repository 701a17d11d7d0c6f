/*
 * Restarts PlayerActivity1's playback and swaps the play button for the pause button. While the
 * player is null the tap is ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity1;

public final class ResumeClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;

    public ResumeClickListener(PlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.player != null) {
            activity.player.setPlayWhenReady(true);  // Resume playback
            activity.playButton.setVisibility(View.GONE);
            activity.pauseButton.setVisibility(View.VISIBLE);
        }
    }
}
