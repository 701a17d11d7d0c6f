/*
 * Cycles the player view's resize mode on each click through 0, 4, 3 and back to 0. The mode is
 * stored on the activity and then applied.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity1;

public final class PlayerResizeClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;
    public PlayerResizeClickListener(PlayerActivity1 activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        int mode = activity.resizeMode;
        // Any mode outside 0, 3 and 4 is left unchanged, so a mode of 1, for example, is simply
        // reapplied as 1.
        if (mode == 0) {
            activity.resizeMode = 4;
        } else if (mode != 3) {
            if (mode == 4) activity.resizeMode = 3;
        } else {
            activity.resizeMode = 0;
        }
        activity.playerView.setResizeMode(activity.resizeMode);
    }
}
