package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

/**
 * Cycles the player's resize mode on each click; it does not enter picture-in-picture.
 */
public final class PipClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PipClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Cycle resize modes: fit (0) -> zoom (4) -> fill (3) -> fit (0)
        switch (activity.resizeMode) {
            case 0:
                activity.resizeMode = 4;
                break;
            case 3:
                activity.resizeMode = 0;
                break;
            case 4:
                activity.resizeMode = 3;
                break;
        }
        // A value other than 0, 3 or 4 is left unchanged and simply reapplied.
        activity.playerView.setResizeMode(activity.resizeMode);
    }
}
