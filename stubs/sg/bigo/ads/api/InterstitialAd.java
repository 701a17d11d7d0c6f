// Stand-in for a Bigo interstitial: show reports it opened and the impression; close reports the close.
package sg.bigo.ads.api;

public class InterstitialAd extends Ad {
    /** The ad shown last; close() on it ends the show. */
    public static InterstitialAd showing;

    InterstitialAd(String slotId) {
        super(slotId);
    }

    public void show() {
        showing = this;
        listener.onAdOpened();
        listener.onAdImpression();
    }

    /** The user closes the shown ad. */
    public void close() {
        listener.onAdClosed();
    }
}
