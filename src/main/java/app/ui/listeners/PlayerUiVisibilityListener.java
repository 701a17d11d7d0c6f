/*
 * Keeps PlayerActivity in sticky immersive full screen by setting the decor view's flags again
 * whenever the system bars become visible.
 */
package app.ui.listeners;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

public final class PlayerUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final PlayerActivity activity;

    public PlayerUiVisibilityListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Only an exact value of 0 triggers the reset. A change that leaves any flag set, such as
        // only the navigation bar hidden, is ignored.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            // Hide system UI again after it was shown
            activity.decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
