package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity1;

/**
 * Cycles the ExoPlayer resize mode from fit (0) to zoom (4) to fill (3), then back to fit.
 */
public final class PlayerResizeClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;
    public PlayerResizeClickListener(PlayerActivity1 activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        PlayerActivity1 a = activity;
        int mode = a.resizeMode;
        if (mode == 0) {
            a.resizeMode = 4;
        } else if (mode != 3) {
            // Any mode other than 0, 3 or 4 is left unchanged and simply reapplied.
            if (mode == 4) a.resizeMode = 3;
        } else {
            a.resizeMode = 0;
        }
        a.playerView.setResizeMode(a.resizeMode);
    }
}
