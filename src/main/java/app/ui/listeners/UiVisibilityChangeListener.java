package app.ui.listeners;

import android.view.View;

/**
 * Registered listener with no effect; visibility changes need no response.
 */
public final class UiVisibilityChangeListener implements View.OnSystemUiVisibilityChangeListener {

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // System UI visibility changes are ignored
    }
}
