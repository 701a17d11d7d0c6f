// Stand-in for the Fyber full-screen controller: show reports the impression; dismiss grants the reward to a rewarded listener, then reports the dismissal.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;

public class InneractiveFullscreenUnitController extends InneractiveUnitController {
    /** The controller shown last; dismiss() on it ends the show. */
    public static InneractiveFullscreenUnitController showing;

    private InneractiveFullscreenAdEventsListenerWithImpressionData events;
    private InneractiveFullScreenAdRewardedListener rewarded;
    public InneractiveFullscreenVideoContentController content;
    public Activity shownOn;

    public void addContentController(InneractiveFullscreenVideoContentController controller) {
        content = controller;
    }

    public void setEventsListener(InneractiveFullscreenAdEventsListenerWithImpressionData listener) {
        events = listener;
    }

    public void setRewardedListener(InneractiveFullScreenAdRewardedListener listener) {
        rewarded = listener;
    }

    public void show(Activity activity) {
        // Opens no screen; impressions are reported at once, whereas DT Exchange shows the ad full
        // screen.
        shownOn = activity;
        showing = this;
        if (events != null) {
            events.onAdImpression(spot);
            events.onAdImpression(spot, spot.impression());
        }
    }

    /** The user watched the ad to its end and closes it. */
    public void dismiss() {
        if (rewarded != null) {
            rewarded.onAdRewarded(spot);
        }
        if (events != null) {
            events.onAdDismissed(spot);
        }
    }
}
