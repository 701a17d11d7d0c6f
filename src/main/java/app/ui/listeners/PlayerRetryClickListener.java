package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.peltano.xxxapp.Activity.PlayerActivity1;

import net.AuthUtil;

/**
 * Hides the error controls, shows progress, then re-prepares the player if a connection exists.
 */
public final class PlayerRetryClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;
    public PlayerRetryClickListener(PlayerActivity1 activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        PlayerActivity1 a = activity;
        a.tryAgainButton.setVisibility(8);
        a.backupCta.setVisibility(8);
        a.progressBar.setVisibility(0);
        StyledPlayerView playerView = a.playerView;
        // The player view is reset before the connection check, so it resets even when offline.
        playerView.OooO0oO(playerView.OooO0o());
        if (AuthUtil.isConnected(a)) {
            a.player.prepare();
            a.player.setPlayWhenReady(true);
        } else {
            // When offline, the error controls are shown again and the progress bar is hidden after
            // the toast.
            Toast.makeText(a, "Check your connection and try again!", 0).show();
            a.progressBar.setVisibility(8);
            a.tryAgainButton.setVisibility(0);
            a.backupCta.setVisibility(0);
        }
    }
}
