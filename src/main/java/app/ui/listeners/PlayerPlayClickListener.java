/*
 * Resumes playback by setting play-when-ready to true, then hides the play button and shows the
 * pause button. A null player makes the click a no-op, leaving both buttons unchanged.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

import app.billing.Player;

public final class PlayerPlayClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public PlayerPlayClickListener(PlayerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        Player p = activity.player;
        if (p != null) {
            p.setPlayWhenReady(true);
            activity.playButton.setVisibility(View.GONE);
            activity.pauseButton.setVisibility(View.VISIBLE);
        }
    }
}
