/*
 * Repeating task posted on the player activity's handler. Each run shows banner and native ads
 * with argument 3 and marks the banner visible, then posts itself again after DELAY_MS.
 */
package app.ui.listeners;

import com.peltano.xxxapp.Activity.PlayerActivity;

import app.ads6.AdManager2;
import app.config.AppConfig;

public final class PlayerActivityPollTask implements Runnable {
    public final PlayerActivity activity;
    public PlayerActivityPollTask(PlayerActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        // Both conditions must hold, so ad type 8 suppresses ads even outside picture-in-picture.
        // Because the task always reposts, the loop stops only if the runnable is removed from the
        // handler.
        if (!activity.inPictureInPicture && AppConfig.playerActivityAdType != 8) {
            AdManager2.showBannerAndNativeAds(activity, 3);
            activity.setBannerVisible(Boolean.TRUE);
        }
        // Reschedules itself regardless of whether ads were shown
        activity.handler.postDelayed(this, PlayerActivity.DELAY_MS);
    }
}
