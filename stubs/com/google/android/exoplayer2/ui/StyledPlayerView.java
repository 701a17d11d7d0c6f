// Stand-in for the media engine's player view: a frame holding the player's controls (its child views in the layout);
// it keeps the player, resize mode and controller state it was given.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.billing.Player;

public final class StyledPlayerView extends FrameLayout {
    public Player player;
    public boolean useController = true;
    public int resizeMode;
    public boolean controllerVisible = true;

    public StyledPlayerView(Context context) {
        super(context);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        // Only stores the player; ExoPlayer's view also attaches its video surface and listeners
        // to it.
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            hideController();
        }
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    public void hideController() {
        controllerVisible = false;
    }

    /** Shows the controls; the stand-in has no hide timeout, so the argument changes nothing. */
    public void showController(boolean indefinitely) {
        if (useController) {
            controllerVisible = true;
        }
    }

    /** True when the controls must stay up: no player yet, or a player that is idle, ended or paused. */
    public boolean shouldShowControllerIndefinitely() {
        // The controller auto-show setting is not consulted here, unlike ExoPlayer's view.
        if (player == null) {
            return true;
        }
        int state = player.getPlaybackState();
        return state == Player.STATE_IDLE || state == Player.STATE_ENDED || !player.getPlayWhenReady();
    }
}
