/*
 * Repeating task posted on the player activity's handler. Each run shows banner and native ads
 * with argument 4 and marks the banner visible, then posts itself again after DELAY_MS.
 */
package app.ui.listeners;

import com.peltano.xxxapp.Activity.PlayerActivity1;

import app.ads6.AdManager2;
import app.config.AppConfig;

public final class PlayerActivity1PollTask implements Runnable {
    public final PlayerActivity1 activity;
    public PlayerActivity1PollTask(PlayerActivity1 activity) { this.activity = activity; }

    @Override
    public final void run() {
        // Both conditions must hold, so ad type 8 suppresses ads even outside picture-in-picture.
        // Because the task always reposts, the loop stops only if the runnable is removed from the
        // handler.
        if (!activity.inPictureInPicture && AppConfig.playerActivity1AdType != 8) {
            AdManager2.showBannerAndNativeAds(activity, 4);
            activity.setBannerVisible(Boolean.TRUE);
        }
        // Reschedules itself regardless of whether ads were shown
        activity.handler.postDelayed(this, PlayerActivity1.DELAY_MS);
    }
}
