// Stand-in for a Bigo rewarded video: show reports it opened and the impression; close grants the reward, then reports the close.
package sg.bigo.ads.api;

public class RewardVideoAd extends Ad {
    /** The ad shown last; close() on it ends the show. */
    public static RewardVideoAd showing;

    RewardVideoAd(String slotId) {
        super(slotId);
    }

    public void show() {
        showing = this;
        listener.onAdOpened();
        listener.onAdImpression();
    }

    /** The user watched the video to its end and closes it. */
    public void close() {
        ((RewardAdInteractionListener) listener).onAdRewarded();
        listener.onAdClosed();
    }
}
