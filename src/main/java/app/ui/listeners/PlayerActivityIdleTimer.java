/*
 * Counts down the given duration and then sets the player activity's canEnterPip flag to true. The
 * 30-second ticks are ignored, so only the end of the countdown has an effect.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.peltano.xxxapp.Activity.PlayerActivity;

public final class PlayerActivityIdleTimer extends CountDownTimer {
    public final PlayerActivity activity;

    public PlayerActivityIdleTimer(PlayerActivity activity, long millisInFuture) {
        super(millisInFuture, 30000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        activity.canEnterPip = true;
    }
}
