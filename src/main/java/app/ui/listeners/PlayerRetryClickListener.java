/*
 * Retries playback after an error. It hides the retry and backup controls, shows the progress bar
 * and the player controller, then either re-prepares and starts the player when connected or
 * restores the error controls with a toast when offline.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.peltano.xxxapp.Activity.PlayerActivity1;

import net.AuthUtil;

public final class PlayerRetryClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;
    public PlayerRetryClickListener(PlayerActivity1 activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        activity.tryAgainButton.setVisibility(View.GONE);
        activity.backupCta.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        StyledPlayerView playerView = activity.playerView;
        // The controller is shown, passing along whether the view is set to show it indefinitely.
        playerView.showController(playerView.shouldShowControllerIndefinitely());
        if (AuthUtil.isConnected(activity)) {
            // Reuses the existing player rather than creating one, so activity.player must be
            // non-null when retry is tapped.
            activity.player.prepare();
            activity.player.setPlayWhenReady(true);
        } else {
            // When offline, the error controls are shown again and the progress bar is hidden after
            // the toast.
            Toast.makeText(activity, "Check your connection and try again!", Toast.LENGTH_SHORT).show();
            activity.progressBar.setVisibility(View.GONE);
            activity.tryAgainButton.setVisibility(View.VISIBLE);
            activity.backupCta.setVisibility(View.VISIBLE);
        }
    }
}
