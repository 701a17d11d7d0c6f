/*
 * Counts down the given duration and then sets the player activity's adEnabled flag to true. The
 * ticks every 30 seconds do nothing.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.peltano.xxxapp.Activity.PlayerActivity1;

public final class PlayerActivity1IdleTimer extends CountDownTimer {
    public final PlayerActivity1 activity;

    public PlayerActivity1IdleTimer(PlayerActivity1 activity, long millisInFuture) {
        // The 30000 ms interval only paces onTick, which is empty, so it has no visible effect.
        super(millisInFuture, 30000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        activity.adEnabled = true;
    }
}
