package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.peltano.xxxapp.Activity.PlayerActivity;

import net.AuthUtil;

public final class RetryClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public RetryClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The retry button is swapped for the progress bar before the connection check. When
        // offline, a toast follows and the retry button is shown again.
        activity.retryButton.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        StyledPlayerView playerView = activity.playerView;
        playerView.showController(playerView.shouldShowControllerIndefinitely());
        if (AuthUtil.isConnected(activity)) {
            activity.player.prepare();
            activity.player.setPlayWhenReady(true);
        } else {
            activity.progressBar.setVisibility(View.GONE);
            activity.retryButton.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "Check your connection and try again!", Toast.LENGTH_SHORT).show();
        }
    }
}
