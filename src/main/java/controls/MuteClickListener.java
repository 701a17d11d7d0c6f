/*
 * Click handler that sets PlayerActivity's player volume to 0 and shows the unmute button in place
 * of the mute button.
 */
package controls;

import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;

import app.billing.Player;

/**
 * Silences PlayerActivity's player with volume 0 and swaps the mute button for the unmute button.
 */
public final class MuteClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    /** The caller's selector (PlayerActivity passes 1); this listener has a single action. */
    public final int which;

    public MuteClickListener(PlayerActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        Player player = activity.player;
        // With no player nothing changes, and the buttons stay as they were.
        if (player != null) {
            // The volume is set first and the buttons are swapped after it, so the shown button
            // matches the sound.
            player.setVolume(0.0F);
            // GONE removes the mute button from the layout, and the unmute button takes its place.
            activity.muteButton.setVisibility(View.GONE);
            activity.unmuteButton.setVisibility(View.VISIBLE);
        }
    }
}
